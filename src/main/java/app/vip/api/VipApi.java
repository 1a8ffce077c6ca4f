/*
 * Retrofit service with two GET endpoints, each returning an RxJava Observable of a BaseResponse
 * that wraps a list.
 */
package app.vip.api;

import com.live.base.bean.BannersEntity;
import com.live.base.net.BaseResponse;
import com.live.model_vip.bean.ViplistUserInfo;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VipApi {
	@GET("account/yseekHostList")
	@NotNull
	Observable<BaseResponse<List<ViplistUserInfo>>> getListUser(@Query("page") int page, @Query("count") int count, @Query("before") int before);

	@GET("getBanners")
	@NotNull
	Observable<BaseResponse<List<BannersEntity>>> loadBanners();

	 final class Defaults {
		public static Observable getListUser(VipApi api, int page, int count, int before, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getListUser");
			}
			// Mask bit 1 replaces page with 0 and bit 2 replaces count with 10; before is always
			// passed as given. Example: mask 3 calls getListUser(0, 10, before). A non-null marker
			// throws first.
			return api.getListUser((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 10 : count, before);
		}
	}
}
