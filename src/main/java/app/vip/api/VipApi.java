package app.vip.api;

import com.live.base.bean.BannersEntity;
import com.live.base.net.BaseResponse;
import com.live.model_vip.bean.ViplistUserInfo;

import i.b.l;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.annotations.f_2;
import app.annotations.r;

public interface VipApi {
	@f_2("account/yseekHostList")
	@NotNull
	l<BaseResponse<List<ViplistUserInfo>>> getListUser(@r("page") int page, @r("count") int count, @r("before") int before);

	@f_2("getBanners")
	@NotNull
	l<BaseResponse<List<BannersEntity>>> loadBanners();

	 final class Defaults {
		/**
		 * A non-null marker throws. Bit 1 of mask defaults page to 0 and bit 2 defaults count to
		 * 10; before is always passed as given. Example: mask 3 calls getListUser(0, 10, before).
		 */
		public static l getListUser(VipApi api, int page, int count, int before, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getListUser");
			}
			return api.getListUser((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 10 : count, before);
		}
	}
}
