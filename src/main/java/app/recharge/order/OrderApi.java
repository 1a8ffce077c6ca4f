/*
 * Declares the Retrofit endpoints that the recharge flow uses to load payment methods, create
 * one-off and subscription orders, report purchase results back to the server and list a user's
 * orders. Each call returns an RxJava Observable of BaseResponse. With Retrofit's RxJava adapter,
 * the request is sent when the Observable is subscribed. The nested OrderApiDefaults helpers take
 * a bit mask, replace each masked argument with its default value and then call the matching
 * interface method. A masked call therefore sends exactly what a direct call with those values
 * would send.
 */
package app.recharge.order;

import com.live.base.net.BaseResponse;
import com.live.module_recharge.bean.OrderIdEntity;
import com.live.module_recharge.bean.OrderState;
import com.live.module_recharge.bean.PayMethod;
import com.live.module_recharge.bean.SubOrderEntity;
import com.live.module_recharge.bean.SubPayMethod;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderApi {

    /**
     * 获取支付方式
     * @param isSubscription 是否为订阅
     * @param need 商品类型
     * @param priceCurrencyCode 货币代码
     */
    @NotNull
    @GET("pay/thirdPartyPayment/new")
    Observable<BaseResponse<PayMethod>> getPayMethod(@Query("isSubscription") int isSubscription, @Query("need") int need, @NotNull @Query("price_currency_code")String priceCurrencyCode);

    /**
     * 获取订阅支付方式
     * @param isSubscription 是否为订阅
     * @param need 商品类型
     * @param priceCurrencyCode 货币代码
     */
    @NotNull
    @GET("pay/thirdPartyPayment/new")
    Observable<BaseResponse<SubPayMethod>> getSubPayMethod(@Query("isSubscription") int isSubscription, @Query("need") int need, @NotNull @Query("price_currency_code")String priceCurrencyCode);

    /**
     * 创建订单
     * @param params body
     */
    @NotNull
    @POST("order/create")
    Observable<BaseResponse<OrderIdEntity>> createOrder(@Body @NotNull androidx.collection.ArrayMap<String, Object> params);


    /**
     * 创建订阅订单
     */
    @NotNull
    @POST("order/create/subscription")
    @FormUrlEncoded
    Observable<BaseResponse<SubOrderEntity>> createSubscriptionOrder(@Field("cid") @NotNull String cid, @Field("payType") @NotNull String payType, @Field("need") int need, @Field("channelType") int channelType, @Field("areaType") @NotNull String areaType);

    /**
     * Google Play 支付结果通知服务器
     * @param params param
     */
    @NotNull
    @POST("pay/gppay/notify")
    Observable<BaseResponse<String>> notifyGooglePay(@NotNull @Body androidx.collection.ArrayMap<String, Object> params);

    /**
     * 订阅支付结果回调
     * @param payData data
     * @param payKey sign
     */
    @NotNull
    @POST("pay/gppay/subscription/notify")
    @FormUrlEncoded
    Observable<BaseResponse<String>> notifySubscriptionGooglePay(@NotNull @Field("inAppPurchaseData") String payData, @NotNull @Field("signature") String payKey);

    /**
     * Sends the uid as a query parameter on GET "order". The server's list is parsed into
     * OrderState items; no other filtering is done here.
     */
    @NotNull
    @GET("order")
    Observable<BaseResponse<List<OrderState>>> getOrders(@NotNull @Query("uid") String uid);

    /**
     * 默认参数
     */
    public static final class OrderApiDefaults {
        /**
         * Bit 0x1 of defaultMask resets isSubscription to 0 and bit 0x2 resets need to 1.
         * priceCurrencyCode has no default, so it always comes from the caller. Example: mask 3
         * with any ints sends getPayMethod(0, 1, code).
         */
        public static Observable getPayMethod(OrderApi orderApi, int isSubscription, int need, String priceCurrencyCode, int defaultMask, Object superCall) {
            // A non-null superCall aborts with an exception before any request is built, so only
            // plain calls are supported.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPayMethod");
            }
            if ((defaultMask & 1) != 0) {
                isSubscription = 0;
            }
            if ((defaultMask & 2) != 0) {
                need = 1;
            }
            return orderApi.getPayMethod(isSubscription, need, priceCurrencyCode);
        }
        /**
         * Uses the same path as getPayMethod, but isSubscription defaults to 1 here instead of 0,
         * and the body is parsed as SubPayMethod. With mask 3, the only differences in the request
         * are isSubscription=1 and the response type.
         */
        public static Observable getSubPayMethod(OrderApi orderApi, int isSubscription, int need, String priceCurrencyCode, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSubPayMethod");
            }
            if ((defaultMask & 1) != 0) {
                isSubscription = 1;
            }
            if ((defaultMask & 2) != 0) {
                need = 1;
            }
            return orderApi.getSubPayMethod(isSubscription, need, priceCurrencyCode);
        }
        /**
         * Only bit 0x4 is checked, and it maps to need, the third parameter. cid, payType,
         * channelType and areaType always come from the caller, even if bits 0x1 or 0x2 are set.
         * Example: mask 4 with need 7 sends need=1; mask 0 sends 7.
         */
        public static Observable createSubscriptionOrder(OrderApi orderApi, String cid, String payType, int need, int channelType, String areaType, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subCreateOrder");
            }
            if ((defaultMask & 4) != 0) {
                need = 1;
            }
            return orderApi.createSubscriptionOrder(cid, payType, need, channelType, areaType);
        }
    }
}
