package com.pelvivel.free.overtime.repo.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0 so Room generates the key on insert. A non-zero id addresses an existing row.
 */
@Entity
data class GoldTaskModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var userKey: String, // 该记录属于哪个用户
    var taskName: String, // 任务名称
    var netTaskType: String, // 任务类型
    var taskIcon: String?, // 任务图标
    var taskCoin: Int, // 任务可获取猫币的额度 ===》 如果是打卡一次类型任务，那该字段表示，完成该任务可获得可获得的猫币额度
    // ===》 如果是赚取一定数量类型任务，那该字段表示，获得猫币的数量没达到该额度之前，完成某件事可获得的额度
    var extras: String?, // 扩展字段
    var taskStatus: Int, // 任务状态, 0未完成，1已完成
    // ============== 本地新增字段
    var appTaskExecuteType: Int, // 任务完成类型 1====》 执行一次，2===》执行次累加到一个大任务
    var appTaskCategory: Int // 任务类型
)
