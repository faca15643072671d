/*
 * Sends each request that NetPresentation declares to the server through the injected ApiService
 * and hands callers a domain Result instead of the raw ApiResult. Most methods put their arguments
 * into a map, turn it into a body with the toRequestBody extension and pass it to the matching
 * ApiService method. The service-table methods pass ids, table names and items straight to
 * ApiService. Every method goes through the private request helper, so each network call leaves
 * the caller's dispatcher and no exception escapes. The three login methods also read the shared
 * UserSetting.fromInviteCode each time they are called.
 */
package com.pelvivel.free.overtime.repo.presentation.net

import android.text.TextUtils
import com.pelvivel.free.overtime.domain.model.ApiResult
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
import com.pelvivel.free.overtime.domain.model.toResult
import com.pelvivel.free.overtime.repo.net.api.ApiService
import com.pelvivel.free.overtime.repo.sp.value.UserSetting
import com.pelvivel.free.overtime.utils.ext.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The only state is the ApiService given to the constructor, and nothing is cached between calls.
 */
class NetPresentationImpl(private val apiService: ApiService) : NetPresentation {
    override suspend fun sendSms(phone: String): Result<SendSmsResult> {
        // Each key in this map is the field name the server receives, so renaming a key changes
        // the request contract, not just local code.
        val body = mapOf(
                "phone" to phone
        ).toRequestBody()
        return request { apiService.sendSms(body) }
    }

    override suspend fun loginByPhone(phone: String, code: String): Result<PhoneLoginResult> {
        // The map is mutable here, unlike in sendSms, so that invite_code can be added after it is
        // built.
        val params = mutableMapOf(
                "phone" to phone,
                "code" to code
        )
        // TextUtils.isEmpty is true for both null and "", so a stored code of "" adds nothing and
        // the body holds only phone and code. A code such as "AB12" adds a third entry,
        // invite_code.
        if (!TextUtils.isEmpty(UserSetting.fromInviteCode)) {
            params["invite_code"] = UserSetting.fromInviteCode
        }
        return request { apiService.loginByPhone(params.toRequestBody()) }
    }

    override suspend fun loginByWx(code: String): Result<PhoneLoginResult> {
        val params = mutableMapOf(
                "code" to code
        )
        // This is the same invite-code rule as in loginByPhone; change all three login methods
        // together if it changes.
        if (!TextUtils.isEmpty(UserSetting.fromInviteCode)) {
            params["invite_code"] = UserSetting.fromInviteCode
        }
        return request { apiService.loginByWx(params.toRequestBody()) }
    }

    override suspend fun loginByShanYan(code: String): Result<PhoneLoginResult> {
        // The caller's value is sent under the key "token", not "code", even though the parameter
        // is named code.
        val params = mutableMapOf(
                "token" to code
        )
        if (!TextUtils.isEmpty(UserSetting.fromInviteCode)) {
            params["invite_code"] = UserSetting.fromInviteCode
        }
        return request { apiService.loginByShanYan(params.toRequestBody()) }
    }

    override suspend fun bindWx(code: String): Result<WxBindResult> {
        val params = mapOf(
                "code" to code
        )
        return request { apiService.bindWx(params.toRequestBody()) }
    }

    override suspend fun updateUserInfo(nickName: String?, gender: Int, birthday: String?): Result<UserProfile> {
        // nickName and birthday may be null and go into the map as null values; toRequestBody
        // decides how those entries are encoded.
        val body = mapOf(
                "nickname" to nickName,
                "gender" to gender,
                "birthday" to birthday
        ).toRequestBody()
        return request { apiService.updateUserInfo(body) }
    }

    override suspend fun getUserInfo(): Result<UserInfoResult> {
        return request { apiService.getUserInfo() }
    }

    override suspend fun getNewcomerTask(): Result<List<GoldTaskResult>> {
        return request { apiService.getNewcomerTask() }
    }

    override suspend fun getAdvancedTask(): Result<List<GoldTaskResult>> {
        return request { apiService.getAdvancedTask() }
    }

    override suspend fun getDailyTask(): Result<List<GoldTaskResult>> {
        return request { apiService.getDailyTask() }
    }

    override suspend fun completeNewcomerTask(type: String): Result<GoldTaskCompleteResult> {
        val body = mapOf(
                "type" to type
        ).toRequestBody()
        return request { apiService.completeNewcomerTask(body) }
    }

    override suspend fun completeAdvancedTask(type: String): Result<GoldTaskCompleteResult> {
        val body = mapOf(
                "type" to type
        ).toRequestBody()
        return request { apiService.completeAdvancedTask(body) }
    }

    override suspend fun completeDailyTask(type: String): Result<GoldTaskCompleteResult> {
        val body = mapOf(
                "type" to type
        ).toRequestBody()
        return request { apiService.completeDailyTask(body) }
    }

    override suspend fun getSignInDataV2(): Result<List<SignInResult>> {
        return request { apiService.getSignInDataV2() }
    }

    override suspend fun completeSignInV2(): Result<SignInCompleteResult> {
        // Takes no argument and always sends the fixed type EVENT_DAILY_RECORD_WORK, so every call
        // sends the same body.
        val body = mapOf(
                "type" to "EVENT_DAILY_RECORD_WORK"
        ).toRequestBody()
        return request { apiService.completeSignInV2(body) }
    }

    override suspend fun getBannerData(type: Int): Result<List<BannerItem>> {
        // The Int parameter is named type but is sent under the key "id".
        val body = mapOf(
                "id" to type
        ).toRequestBody()
        return request { apiService.getBannerData(body) }
    }

    override suspend fun userLogout(): Result<UserLogoutResult> {
        // No input is needed, but the request still gets a body built from a one-entry map.
        val body = mapOf(
                "" to ""
        ).toRequestBody()
        return request { apiService.userLogout(body) }
    }

    /**
     * The result is untyped, so callers must check or cast the data before they use it.
     */
    override suspend fun getConfigData(id: Int): Result<Any> {
        val body = mapOf(
                "id" to id
        ).toRequestBody()
        return request { apiService.getConfigData(body) }
    }

    override suspend fun getPushMessageData(maxId: String?): Result<List<PushMessageResult>> {
        // A null maxId goes into the map unchanged and is not replaced with a default.
        val body = mapOf(
                "max_id" to maxId
        ).toRequestBody()
        return request { apiService.getPushMessageData(body) }
    }

    override suspend fun markPushMessageRead(id: String?): Result<MarkPushMsgReadResult> {
        val body = mapOf(
                "id" to id
        ).toRequestBody()
        return request { apiService.markPushMessageRead(body) }
    }

    override suspend fun setPushTime(time: String): Result<CommonOkResult> {
        val body = mapOf(
                "remind_record_at" to time
        ).toRequestBody()
        return request { apiService.setPushTime(body) }
    }

    override suspend fun getPushTime(): Result<PushTimeModel> {
        return request { apiService.getPushTime() }
    }

    override suspend fun checkPhoneNumberExist(phone: String): Result<CommonOkResult> {
        val body = mapOf(
                "phone" to phone
        ).toRequestBody()
        return request { apiService.checkPhoneNumberExist(body) }
    }

    override suspend fun smsVerify(phone: String, code: String): Result<CommonOkResult> {
        val body = mapOf(
                "phone" to phone,
                "code" to code
        ).toRequestBody()
        return request { apiService.smsVerify(body) }
    }

    override suspend fun bindAccount(phone: String, code: String): Result<CommonOkResult> {
        val body = mapOf(
                "phone" to phone,
                "code" to code
        ).toRequestBody()
        return request { apiService.bindAccount(body) }
    }

    override suspend fun getServiceTableList(tableName: String, sinceTime: Long?): Result<List<ServiceTableItem>> {
        // No request body is built here; tableName and a possibly null sinceTime go straight to
        // ApiService, which decides how they reach the request.
        return request { apiService.getServiceTableList(tableName, sinceTime) }
    }

    override suspend fun queryServiceTableItem(id: String): Result<ServiceTableItem> {
        return request { apiService.queryServiceTableItem(id) }
    }

    override suspend fun postServiceTableItem(item: ServiceTablePostItem): Result<ServiceTableItem> {
        // The ServiceTablePostItem object is passed as it is, so ApiService and its converter
        // handle serialization, not toRequestBody.
        return request { apiService.postServiceTableItem(item) }
    }

    override suspend fun putServiceTableItem(id: String, item: ServiceTablePostItem): Result<ServiceTableItem> {
        return request { apiService.putServiceTableItem(id, item) }
    }

    override suspend fun deleteServiceTableItem(id: String): Result<CommonOkResult> {
        return request { apiService.deleteServiceTableItem(id) }
    }

    override suspend fun queryUserWallet(): Result<UserWallet> {
        return request { apiService.queryUserWallet() }
    }

    override suspend fun checkSyncState(): Result<CommonOkResult> {
        return request { apiService.checkSyncState() }
    }

    // Runs the call on the IO dispatcher and maps HTTP and other failures to Result.Error.
    private suspend fun <T> request(block: suspend () -> ApiResult<T>): Result<T> {
        // The block runs on Dispatchers.IO, so callers on the main thread do not block, and the
        // result is handed back in the caller's coroutine context.
        return withContext(Dispatchers.IO) {
            try {
                // The ApiResult is converted by its toResult extension, so server-reported
                // outcomes are decided there, not in this helper.
                block().toResult()
            } catch (e: HttpException) {
                e.printStackTrace()
                // The real HTTP status and Retrofit's status message are kept, so a 404 response
                // becomes Result.Error(404, the response's status message).
                Result.Error(e.code(), e.message())
            } catch (e: Exception) {
                e.printStackTrace()
                // The code is fixed at -1 so callers can tell these failures from HTTP statuses.
                // The Chinese message means "network request error" and is the same for every such
                // failure.
                Result.Error(-1, "网络请求错误")
            }
        }
    }
}
