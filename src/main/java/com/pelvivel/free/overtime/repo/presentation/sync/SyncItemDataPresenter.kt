/*
 * Keeps one server table in step with a local database, with subclasses supplying all storage and
 * model conversion through the abstract hooks. Login sync pages the server rows into a temporary
 * table. It then either replaces local data with them or uploads local rows and merges the
 * leftover temporary rows in. Logout sync pushes every local row and clears the local table only
 * when all uploads succeed. updateItem and deleteItem push single changes from a background
 * coroutine, and failed results are logged rather than raised here.
 */
package com.pelvivel.free.overtime.repo.presentation.sync

import com.pelvivel.free.overtime.domain.model.CommonOkResult
import com.pelvivel.free.overtime.domain.model.Result
import com.pelvivel.free.overtime.domain.model.ServiceTablePostItem
import com.pelvivel.free.overtime.repo.Repo
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * tableName is used only by the paged list request; creates, updates and deletes address rows by
 * server id alone.
 */
abstract class SyncItemDataPresenter<T : SyncModel>(private val tableName: String) :
    SyncDataPresenter {


    /**
     * This is the runtime subclass's simple name, so each concrete presenter logs under its own
     * "同步_" tag.
     */
    private val tag: String = this.javaClass.simpleName

    /**
     * A null result makes updateItem do nothing.
     */
    protected abstract suspend fun queryLocalId(localId: Long): T?

    protected abstract fun localFromPostData(serverId: String, data: String): T


    /**
     * 将表内部数据转换成接口数据
     */
    protected abstract fun localToPostData(localModel: T): ServiceTablePostItem


    /**
     * At the end of login sync this receives whatever rows remain in the temporary table.
     */
    protected abstract suspend fun insertDb(data: List<T>)

    protected abstract suspend fun clearTempDb()

    /**
     * 数据插入临时表
     */
    protected abstract suspend fun insertToTempDb(data: List<T>)

    protected abstract suspend fun clearDb()

    /**
     * Writing back the id returned by POST makes later edits go through PUT instead of creating
     * another server row.
     */
    protected abstract suspend fun updateServerId(localId: Long, serverId: String)

    /**
     * Removes whatever temporary row the subclass treats as the same as this local row, so the
     * final insertDb does not add it a second time.
     */
    protected abstract suspend fun deleteSameTempItem(localModel: T)

    /**
     * Drops the fetched server copy of a row that is about to be overwritten from local data.
     */
    protected abstract suspend fun deleteTempDb(remoteId: String)

    protected abstract suspend fun queryTempDataAll(): List<T>

    protected abstract suspend fun queryDataAll(): List<T>

    /**
     * 登出操作
     */
    override suspend fun logoutSynchronized() {
        // Every local row is pushed before clearing, but no server id is written back because the
        // table is cleared next. After any failed upload the user's rows stay, for the next login
        // sync to upload.
        var uploadFailed = false
        queryDataAll().forEach { localdata ->
            localToPostData(localdata).let { post: ServiceTablePostItem ->
                Repo.getInstance().netService.let {
                    if (localdata.serverId().isEmpty()) {
                        //没有远程key则上传新增
                        it.postServiceTableItem(post).let { r ->
                            if (r.isSuccessNotNull) {
                                Timber.i("loginSync insert success," + localdata)
                            } else {
                                Timber.e("loginSync insert fail:" + localdata)
                                uploadFailed = true
                            }
                        }

                    } else {
                        //有远程KEY，上传后更新数据
                        it.putServiceTableItem(
                            localdata.serverId(),
                            post
                        ).let { r ->
                            if (r.isSuccessNotNull) {
                                Timber.i("loginSync update Success," + r.dataNotNull)
                            } else {
                                Timber.e("loginSync update fail:" + localdata)
                                uploadFailed = true
                            }

                        }

                    }

                }

            }

        }
        // Returning skips clearDb, so one failed row keeps every local row, including rows
        // uploaded successfully in this pass.
        if (uploadFailed) return
        Timber.tag("同步_$tag").i("logout clearDb")
        //清空本地数据库
        clearDb()
    }

    /**
     * 登录同步
     */
    override suspend fun loginSynchronized(clearLocal: Boolean) {
        // The temporary table must start empty so that it holds only rows fetched in this pass.
        Timber.tag("同步_$tag").i("清空Temp数据库")
        //插入前先清空临时缓存
        clearTempDb()
        // null is sent for the first request; each later request sends the time of the last row of
        // the previous page.
        var lastSelectTime: Long? = null
        while (true) {

            //线上数据库 -> 临时数据库
            val r = Repo.getInstance().netService.getServiceTableList(tableName, lastSelectTime)
            // A failed request ends paging the same way an empty page does, and sync goes on with
            // the pages already stored.
            if (!r.isSuccessNotNull) {
                break
            }
            val dataList = r.dataNotNull
            if (dataList.isEmpty()) {
                //数据全部获取完毕
                break
            }
            // The cursor is taken from the last element after sorting by the elements' natural
            // order.
            val sortedList = dataList.sorted()
            sortedList.forEach { data ->
                Timber.tag("同步_$tag").d("数据拉取:" + data)
            }
            //下次从最后一条数据的时间继续拉取
            lastSelectTime = sortedList[sortedList.size - 1].time
            sortedList.map { post ->
                localFromPostData(
                    post.id,
                    post.payload
                )
            }.toList().let { list ->
                insertToTempDb(list)
            }
        }
        Timber.tag("同步_$tag").i("数据拉取结束")
        // With clearLocal, local rows are never uploaded, so rows without a server id and unsent
        // edits are discarded.
        if (clearLocal) {
            //清除所有 插入远程数据
            Timber.tag("同步_$tag").i("清除本地数据，插入服务器数据")
            // clearDb must come before insertDb, or the fetched rows would be wiped with the old
            // ones.
            clearDb()
            insertDb(queryTempDataAll())
            Timber.tag("同步_$tag").i("clearLocal true 结束")
            return
        }
        //本地数据上传到服务器
        queryDataAll().forEach { data ->
            localToPostData(data).let { post: ServiceTablePostItem ->
                Repo.getInstance().netService.let {
                    // Example: the server has A and B, and local has an edited A plus a new C. A's
                    // temporary copy is deleted and A is PUT; C is POSTed and its temporary match
                    // removed. The final insertDb then adds only B.
                    if (data.serverId().isEmpty()) {
                        //没有远程key上传后把返回的key写回表中
                        it.postServiceTableItem(post).let { r ->
                            if (r.isSuccessNotNull) {
                                updateServerId(data.localId(), r.dataNotNull.id)
                                Timber.tag("同步_$tag").i("loginSync insert success," + data)
                            } else {
                                Timber.tag("同步_$tag").e("loginSync insert fail:" + data)
                            }
                            // This runs even after a failed POST, so the matching server row is
                            // not merged in.
                            deleteSameTempItem(data)
                        }

                    } else {
                        /*删除临时表中相同远程key的数据，以本地数据为主*/
                        deleteTempDb(data.serverId())
                        //有远程KEY，上传后更新数据
                        it.putServiceTableItem(
                            data.serverId(),
                            post
                        ).let { r ->
                            if (r.isSuccessNotNull) {
                                Timber.tag("同步_$tag").i("loginSync update Success," + r.dataNotNull)
                            } else {
                                Timber.tag("同步_$tag").e("loginSync update fail:" + data)
                            }
                        }

                    }

                }

            }
        }
        //插入补充数据
        insertDb(queryTempDataAll())
        Timber.tag("同步_$tag").i("clearLocal false 结束")
    }

    /**
     * 修改数据
     */
    fun updateItem(localId: Long) {
        // When logged out nothing is queued; the change reaches the server only through a later
        // login sync upload.
        if (!UserSetting.isLogin) {
            return
        }
        // The coroutine is not tied to the caller's lifecycle, and the call returns before the
        // request finishes.
        GlobalScope.launch(Dispatchers.IO) {
            //查询数据
            queryLocalId(localId)?.let { data ->
                //数据转化为模型
                localToPostData(data).let { post ->
                    if (data.serverId().isEmpty()) {
                        //远程key为空则创建数据
                        Repo.getInstance().netService.postServiceTableItem(post).let { r ->
                            if (r.isSuccessNotNull) {
                                // This stores the new id so the next updateItem for this row sends
                                // PUT.
                                updateServerId(localId, r.dataNotNull.id)
                                Timber.i("loginSync insert success,$data")
                            } else {
                                Timber.e("loginSync insert fail:$data")
                            }
                        }
                    } else {
                        //远程KEY不为空则更新数据
                        Repo.getInstance().netService.putServiceTableItem(
                            data.serverId(),
                            post
                        ).let { r ->
                            if (r.isSuccessNotNull) {
                                Timber.i("loginSync update Success," + r.dataNotNull)
                            } else {
                                Timber.e("loginSync update fail:$data")
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * This deletes only on the server; no local table is touched here.
     */
    fun deleteItem(remoteId: String) {
        if (!UserSetting.isLogin) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // An empty id means the row was never uploaded, so there is nothing to delete
            // remotely.
            if (remoteId.length <= 0) {
                return@launch
            }

            // Success needs a successful non-null result whose ok is true; a failure is only
            // logged at info level and is not retried.
            Repo.getInstance().netService.deleteServiceTableItem(
                remoteId
            ).let { r: Result<CommonOkResult> ->
                if (r.isSuccessNotNull && r.dataNotNull.ok) {
                    Timber.i("loginSync delete:$remoteId")
                } else {
                    Timber.i("loginSync delete fail:$remoteId")
                }
            }
        }

    }

}
