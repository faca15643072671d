/*
 * Declares the suspend backend calls the app relies on: account login and binding, profile, push
 * time window, evening messages, config, banners, gold tasks, sign-in, wallet, and create, read,
 * update and delete for work-table records. Each call returns a Result that wraps a domain model,
 * so callers handle the response and any failure through one type. Being suspend, every call has
 * to run inside a coroutine.
 */
package com.pelvivel.free.overtime.repo.presentation.net

import com.pelvivel.free.overtime.domain.model.BannerItem
import com.pelvivel.free.overtime.domain.model.CommonOkResult
import com.pelvivel.free.overtime.domain.model.GoldTaskCompleteResult
import com.pelvivel.free.overtime.domain.model.GoldTaskResult
import com.pelvivel.free.overtime.domain.model.MarkPushMsgReadResult
import com.pelvivel.free.overtime.domain.model.PhoneLoginResult
import com.pelvivel.free.overtime.domain.model.PushMessageResult
import com.pelvivel.free.overtime.domain.model.PushTimeModel
import com.pelvivel.free.overtime.domain.model.Result
import com.pelvivel.free.overtime.domain.model.SendSmsResult
import com.pelvivel.free.overtime.domain.model.ServiceTableItem
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.domain.model.SignInCompleteResult
import com.pelvivel.free.overtime.domain.model.SignInResult
import com.pelvivel.free.overtime.domain.model.UserInfoResult
import com.pelvivel.free.overtime.domain.model.UserLogoutResult
import com.pelvivel.free.overtime.domain.model.UserProfile
import com.pelvivel.free.overtime.domain.model.UserWallet
import com.pelvivel.free.overtime.domain.model.WxBindResult

/**
 * Callers depend only on this contract. In updateUserInfo, nickName and birthday default to null
 * when left out, but gender has no default and must be passed on every call.
 */
interface NetPresentation {

    /**
     * 云服务设置 - 推送友好时间段获取接口
     */
    suspend fun getPushTime():Result<PushTimeModel>

    /**
     * 云服务设置 - 推送友好时间段设置接口
     * @param time 时间段 例如：00:00-01:30
     */
    suspend fun setPushTime(time:String):Result<CommonOkResult>

    /**
     * 获取user info
     */
    suspend fun getUserInfo():Result<UserInfoResult>

    /**
     * 账户登录注销
     */
    suspend fun userLogout(): Result<UserLogoutResult>

    /**
     * 手机号登录：参数token
     */
    suspend fun loginByShanYan(code: String): Result<PhoneLoginResult>

    /**
     * 微信登录：参数 code
     */
    suspend fun loginByWx(code: String): Result<PhoneLoginResult>

    /**
     * 微信绑定：参数 code
     */
    suspend fun bindWx(code: String): Result<WxBindResult>

    /**
     * 账户：手机+验证码登录
     */
    suspend fun loginByPhone(phone :String,code:String): Result<PhoneLoginResult>

    /**
     * 绑定账号
     */
    suspend fun bindAccount(phone :String,code:String): Result<CommonOkResult>

    /**
     * 用户更新：参数：nickName、gender、birthday
     */
    suspend fun updateUserInfo(nickName:String? = null , gender: Int , birthday:String? = null): Result<UserProfile>

    /**
     * 用户晚间投递消息
     */
    suspend fun getPushMessageData(maxId:String?):Result<List<PushMessageResult>>

    /**
     * 用户标记已读晚间消息
     */
    suspend fun markPushMessageRead(id:String?):Result<MarkPushMsgReadResult>

    /**
     * 云同步检测
     */
    suspend fun checkSyncState():Result<CommonOkResult>

    /**
     * 获取配置选项
     * 1 历史工资
     */
    suspend fun getConfigData(id :Int):Result<Any>

    /**
     * 获取图片地址
     * 1 加班状态提醒，取 type = 2 的数据里给的的第一个
     * 2 加班排班，签到成功那天选取 type = 3
     * 3 图表 type = 4
     * 4 设置页面 type = 5
     * 5 记录添加加班说明 type = 6
     */
    suspend fun getBannerData(type : Int):Result<List<BannerItem>>

    /**
     * 获取每日首充奖励内容
     */
    suspend fun getNewcomerTask():Result<List<GoldTaskResult>>

    /**
     * 完成每日首充任务，参数 serial_id
     */
    suspend fun completeNewcomerTask(type :String):Result<GoldTaskCompleteResult>

    /**
     * 进阶任务列表
     */
    suspend fun getAdvancedTask():Result<List<GoldTaskResult>>

    /**
     * 完成进阶任务，参数 serial_id
     */
    suspend fun completeAdvancedTask(type :String):Result<GoldTaskCompleteResult>

    /**
     *  完成每日任务，参数 id，对应于获取每日首充奖励中 GoldTaskResult 里的 id 字段
     */
    suspend fun completeDailyTask(type : String):Result<GoldTaskCompleteResult>

    /**
     * 获取每日任务列表数据
     */
    suspend fun getDailyTask():Result<List<GoldTaskResult>>

    /**
     * Takes only the phone number, while smsVerify, loginByPhone and bindAccount each take a phone
     * together with a code.
     */
    suspend fun sendSms(phone :String):Result<SendSmsResult>

    /**
     * Returns CommonOkResult rather than PhoneLoginResult, so a passing check here yields no login
     * data; that comes only from the login calls.
     */
    suspend fun smsVerify(phone :String,code:String):Result<CommonOkResult>

    /**
     * Takes no arguments, unlike the task completions, which each name a task by a string.
     */
    suspend fun getSignInDataV2():Result<List<SignInResult>>

    /**
     * Has no parameter, so nothing from getSignInDataV2's list is passed back when completing.
     */
    suspend fun completeSignInV2():Result<SignInCompleteResult>

    suspend fun queryUserWallet(): Result<UserWallet>

    /**
     * 检验手机号是否绑定
     */
    suspend fun checkPhoneNumberExist(phone: String): Result<CommonOkResult>

    /**
     * 工作表 - 列表数据
     *
     * @param tableName 0 未开始执行 1 执行中 2 待结算 3 已结算
     * @param sinceTime 例如 1644218553050
     */
    suspend fun getServiceTableList(tableName: String, sinceTime: Long?): Result<List<ServiceTableItem>>

    /**
     * 工作表 - 查单条数据
     *
     * @param id 记录 id
     */
    suspend fun queryServiceTableItem(id: String): Result<ServiceTableItem>

    /**
     * 工作表 - 插入数据
     */
    suspend fun postServiceTableItem(item: ServiceTablePostItem): Result<ServiceTableItem>

    /**
     * 工作表 - 更新数据
     *
     * @param item 工作表实体数据
     */
    suspend fun putServiceTableItem(id: String, item: ServiceTablePostItem): Result<ServiceTableItem>

    /**
     * 工作表 - 删除单条数据
     *
     * @param id 对应着 id
     */
    suspend fun deleteServiceTableItem(id: String): Result<CommonOkResult>
}
