package app.network;

import androidx.annotation.NonNull;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.live.base.language.ServiceUtils;
import com.live.base.net.interceptor.MyLogInterceptor;
import com.live.base.net.interceptor.TokenInterceptor;
import com.live.base.utils.GsonTools;
import com.live.base.utils.Utils;
import com.live.library_router_and_eventbus.Constants;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import n.a0;

import okhttp3.logging.HttpLoggingInterceptor;

import q.s;
import q.y.a.a;

/**
 * 网络操作类
 */
public class RetrofitManager {
	/**
	 * Maps each service interface to the s instance that creates it.
	 */
	public HashMap<Class, s> serviceMap = new HashMap<>();
	/**
	 * Created service instances by interface; checked before serviceMap on every resolve.
	 */
	public ConcurrentHashMap<Class, Object> instanceCache = new ConcurrentHashMap<>();
	public s retrofit;
	public s retrofitJava;

	public static RetrofitManager getInstance() {
		return RetrofitManagerHolder.get();
	}

	public <T> void putService(@NonNull Class<T> cls, s sRetrofit) {
		serviceMap.put(cls, sRetrofit);
	}

	public <T> void registerService(boolean java, @NonNull Class<T> cls) {
		// clear() nulls both clients, so they are rebuilt here on the next registration.
		if (retrofit == null || retrofitJava == null) {
			initRetrofit();
		}
		putService(cls, java ? retrofitJava : retrofit);
	}

	public RetrofitManager() {
		initRetrofit();
	}

	public void clear() {
		// Cached services are dropped too, otherwise they would keep using the old clients.
		serviceMap.clear();
		instanceCache.clear();
		retrofit = null;
		retrofitJava = null;
	}

	/**
	 * Uses the non-java base URL unless the class is already registered or cached.
	 */
	public <T> T getService(@NonNull Class<T> cls) {
		return resolveService(false,cls);
	}

	public <T> T resolveService(boolean java,@NonNull Class<T> cls) {
		// A cached instance wins regardless of the java flag, so the first resolve of a class
		// fixes which base URL it uses.
		Object instance = instanceCache.get(cls);
		if (instance != null) {
			return Utils.cast(instance);
		}
		if (serviceMap.get(cls) == null) {
			registerService(java,cls);
		}
		s sRetrofit = serviceMap.get(cls);
		if (sRetrofit != null) {
			instance = sRetrofit.b(cls);
			instanceCache.put(cls, instance);
			return (T) instance;
		} else {
			return null;
		}
	}

	public final void initRetrofit() {
		a0.a builder = new a0.a();
		// 设置超时
		builder.e(15, TimeUnit.SECONDS)
				.O(15, TimeUnit.SECONDS)
				.Q(15, TimeUnit.SECONDS)
				.a(new TokenInterceptor())
				.P(true);

		//可以设置Interceptor拦截器，打印log之类(可选步骤)
		if (Constants.INSTANCE.getDEBUG()) {
			// Logging and Stetho interceptors are added only when DEBUG is on.
			HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
			loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
			builder.a(loggingInterceptor);
			builder.a(new MyLogInterceptor());
			builder.b(new StethoInterceptor());
		}

		String baseUrl = ServiceUtils.INSTANCE.getBaseUrl();

		s.b retrofitBuilder = new s.b();
		retrofitBuilder.c(baseUrl)
				.b(a.f(GsonTools.Companion.getGson()))
				.a(q.x.a.g_2.d())
				.g(builder.c());
		retrofit = retrofitBuilder.e();

		// Both clients are built from the same builder, so they share timeouts and interceptors
		// and differ only in base URL.
		s.b retrofitBuilderJava = new s.b();
		retrofitBuilderJava.c(ServiceUtils.INSTANCE.getBaseUrlJava())
				.b(a.f(GsonTools.Companion.getGson()))
				.a(q.x.a.g_2.d())
				.g(builder.c());
		retrofitJava = retrofitBuilderJava.e();
	}

	public static class RetrofitManagerHolder {
		/**
		 * Created on first getInstance(); the JVM initializes the holder class only once.
		 */
		public static final RetrofitManager instance = new RetrofitManager();

		public static RetrofitManager get() {
			return instance;
		}
	}
}
