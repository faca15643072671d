/*
 * Declares the Retrofit contract for phone, one-click and WeChat login, profile and config, push
 * settings, wallet, cloud object sync, check-in and gold tasks, and push messages. Every method is
 * a suspend function whose return type is the body itself, so Retrofit resumes with the JSON
 * parsed by the Gson converter from NetModule into an ApiResult wrapping a model. A non-2xx status
 * is thrown as retrofit2.HttpException instead. Most writes take a raw okhttp3 RequestBody that
 * callers must encode themselves, while the cloud object writes take a ServiceTablePostItem that
 * Gson serializes. getServiceTableList drops since_time from the query when it is null, so the
 * fetch is not limited by time. All paths start with a slash, and Retrofit resolves such paths
 * from the host root, which drops any path segment in the base URL.
 */
package com.pelvivel.free.overtime.repo.net.api

import com.pelvivel.free.overtime.domain.model.ApiResult
import com.pelvivel.free.overtime.domain.model.BannerItem
import com.pelvivel.free.overtime.domain.model.CommonOkResult
import com.pelvivel.free.overtime.domain.model.GoldTaskCompleteResult
import com.pelvivel.free.overtime.domain.model.GoldTaskResult
import com.pelvivel.free.overtime.domain.model.MarkPushMsgReadResult
import com.pelvivel.free.overtime.domain.model.PhoneLoginResult
import com.pelvivel.free.overtime.domain.model.PushMessageResult
import com.pelvivel.free.overtime.domain.model.PushTimeModel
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
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * NetModule.createApi reads this annotation by reflection. It is used only when the
 * overtime.server.url system property is unset or empty; a set property replaces it for every
 * endpoint below. If the annotation and the property were both missing, createApi would throw
 * IllegalAccessException, and an empty annotation value leads to IllegalArgumentException.
 * Retrofit parses the chosen value as an HttpUrl when the service is built, so a malformed value
 * fails at creation, before any request is sent.
 */
@BaseUrl("https://api.app.example")
interface ApiService {

  /**
   * 手机号登录
   * */
  @POST("/user/account/phone_login")
  suspend fun loginByPhone(@Body body: RequestBody): ApiResult<PhoneLoginResult>

  /**
   * 短信验证
   * */
  @POST("/user/account/phone/sms_verify")
  suspend fun smsVerify(@Body body: RequestBody): ApiResult<CommonOkResult>

  /**
   * 绑定手机账号
   * */
  @POST("/user/account/phone/update")
  suspend fun bindAccount(@Body body: RequestBody): ApiResult<CommonOkResult>

  /**
   * 检测手机号是否已存在
   * */
  @POST("/user/account/phone/exist")
  suspend fun checkPhoneNumberExist(@Body body: RequestBody): ApiResult<CommonOkResult>

  /**
   * 发送验证码
   * */
  @POST("/user/common/send_sms")
  suspend fun sendSms(@Body body: RequestBody): ApiResult<SendSmsResult>

  /**
   * 一键登录
   * */
  @POST("/user/account/flash_login")
  suspend fun loginByShanYan(@Body body: RequestBody): ApiResult<PhoneLoginResult>

  /**
   * 用户登出
   * */
  @POST("/user/account/apply_cancel")
  suspend fun userLogout(@Body body: RequestBody): ApiResult<UserLogoutResult>

  /**
   * 编辑用户信息
   * */
  @POST("/user/my/profile")
  suspend fun updateUserInfo(@Body body: RequestBody): ApiResult<UserProfile>

  /**
   * 查询横幅数据
   * */
  @POST("/banner/advertise")
  suspend fun getBannerData(@Body body: RequestBody): ApiResult<List<BannerItem>>

  /**
   * 获取配置
   * */
  @POST("/config/detail")
  suspend fun getConfigData(@Body body: RequestBody): ApiResult<Any>

  /**
   * 获取推送时间
   * */
  @GET("/user/setting/push")
  suspend fun getPushTime(): ApiResult<PushTimeModel>

  /**
   * 获取用户信息
   * */
  @GET("/user/my/dashboard")
  suspend fun getUserInfo(): ApiResult<UserInfoResult>

  /**
   * 设置推送时间
   * */
  @POST("/user/setting/push")
  suspend fun setPushTime(@Body body: RequestBody): ApiResult<CommonOkResult>

  /**
   * 微信绑定
   * */
  @POST("/user/account/bind_wechat")
  suspend fun bindWx(@Body body: RequestBody): ApiResult<WxBindResult>

  /**
   * 微信登录
   * */
  @POST("/user/account/wechat_login")
  suspend fun loginByWx(@Body body: RequestBody): ApiResult<PhoneLoginResult>

  /**
   * 查询用户拥有的金额
   * */
  @GET("/coin/wallet/dashboard")
  suspend fun queryUserWallet(): ApiResult<UserWallet>

  /**
   * 检测服务端是否为空
   * */
  @GET("/cloud/data/objects/is_empty")
  suspend fun checkSyncState(): ApiResult<CommonOkResult>

  /**
   * 查询服务端数据
   * */
  @GET("/cloud/data/objects")
  suspend fun getServiceTableList(
    @Query("table_name") tableName: String,
    @Query("since_time") sinceTime: Long?
  ): ApiResult<List<ServiceTableItem>>

  /**
   * 新建服务端数据
   * */
  @POST("/cloud/data/objects")
  suspend fun postServiceTableItem(
    @Body item: ServiceTablePostItem
  ): ApiResult<ServiceTableItem>

  /**
   * 修改服务数据
   * */
  @PUT("/cloud/data/objects/{id}")
  suspend fun putServiceTableItem(
    @Path("id") id: String,
    @Body item: ServiceTablePostItem
  ): ApiResult<ServiceTableItem>

  /**
   * Fetches a single cloud object by its id. It uses the same path as putServiceTableItem and
   * deleteServiceTableItem, and only the HTTP method tells the three calls apart. The id fills the
   * {id} segment, and Retrofit URL-encodes it because encoded is left false. The result type
   * matches what the post and put calls return, so a caller can treat a fetched item the same way
   * as one it just created or updated.
   */
  @GET("/cloud/data/objects/{id}")
  suspend fun queryServiceTableItem(
    @Path("id") id: String
  ): ApiResult<ServiceTableItem>

  /**
   * Removes a cloud object by id with a DELETE that sends no body. Success comes back as a
   * CommonOkResult, the same wrapper type checkSyncState and the phone calls use. If the server
   * answers with a non-2xx status, the suspend call throws HttpException and no ApiResult is
   * returned. Callers that delete inside a sync loop need to catch that exception to keep going
   * after one failure.
   */
  @DELETE("/cloud/data/objects/{id}")
  suspend fun deleteServiceTableItem(
    @Path("id") id: String
  ): ApiResult<CommonOkResult>

  /**
   * 签到
   */
  @POST("/task/done/check_in")
  suspend fun completeSignIn(@Body body: RequestBody): ApiResult<SignInCompleteResult>

  /**
   * 签到 V2
   */
  @POST("/task/done/daily_record")
  suspend fun completeSignInV2(@Body body: RequestBody): ApiResult<SignInCompleteResult>

  /**
   * 获取每日签到 V2
   */
  @GET("/task/todo/daily_record")
  suspend fun getSignInDataV2(): ApiResult<List<SignInResult>>

  /**
   * 获取每日签到信息
   */
  @GET("/task/todo/check_in")
  suspend fun getSignInData(): ApiResult<List<SignInResult>>

  /**
   * 获取每日任务
   */
  @GET("/task/todo/daily")
  suspend fun getDailyTask(): ApiResult<List<GoldTaskResult>>

  /**
   * 完成每日任务
   */
  @POST("/task/done/daily")
  suspend fun completeDailyTask(
    @Body body: RequestBody
  ): ApiResult<GoldTaskCompleteResult>

  /**
   * 获取新人任务
   */
  @GET("/task/todo/beginner")
  suspend fun getNewcomerTask(): ApiResult<List<GoldTaskResult>>

  /**
   * 完成新人任务
   */
  @POST("/task/done/beginner")
  suspend fun completeNewcomerTask(
    @Body body: RequestBody
  ): ApiResult<GoldTaskCompleteResult>

  /**
   * 获取进阶任务
   */
  @GET("/task/todo/advanced")
  suspend fun getAdvancedTask(): ApiResult<List<GoldTaskResult>>

  /**
   * 完成进阶任务
   */
  @POST("/task/done/advanced")
  suspend fun completeAdvancedTask(
    @Body body: RequestBody
  ): ApiResult<GoldTaskCompleteResult>

  /**
   * 获取推送消息
   */
  @POST("/app/message/my/list")
  suspend fun getPushMessageData(@Body body: RequestBody): ApiResult<List<PushMessageResult>>

  /**
   * 标记消息已读
   */
  @POST("/app/message/mark_read")
  suspend fun markPushMessageRead(@Body body: RequestBody): ApiResult<MarkPushMsgReadResult>
}
