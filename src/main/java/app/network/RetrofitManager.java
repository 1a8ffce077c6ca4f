/*
 * Creates and caches Retrofit service proxies from two Retrofit instances that share one OkHttp
 * configuration and differ only in the base URL from ServiceUtils. resolveService returns a cached
 * proxy if one exists. Otherwise it maps the interface to the chosen Retrofit, registering it on
 * first use, then creates the proxy and caches it. getService always uses the non-java instance.
 * clear empties both maps and drops both instances, which the next registration rebuilds.
 */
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

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络操作类
 */
public class RetrofitManager {
	/**
	 * Maps each service interface to the Retrofit instance that creates it.
	 */
	public HashMap<Class, Retrofit> serviceMap = new HashMap<>();
	/**
	 * Holds created proxies by interface; the first lookup of a class fixes which base URL it uses
	 * until clear, whatever java flag later calls pass.
	 */
	public ConcurrentHashMap<Class, Object> instanceCache = new ConcurrentHashMap<>();
	public Retrofit retrofit;
	public Retrofit retrofitJava;

	public static RetrofitManager getInstance() {
		return RetrofitManagerHolder.get();
	}

	public <T> void putService(@NonNull Class<T> cls, Retrofit sRetrofit) {
		serviceMap.put(cls, sRetrofit);
	}

	public <T> void registerService(boolean java, @NonNull Class<T> cls) {
		// Rebuilds both instances after clear, so a later registration picks up the current base
		// URLs.
		if (retrofit == null || retrofitJava == null) {
			initRetrofit();
		}
		putService(cls, java ? retrofitJava : retrofit);
	}

	public RetrofitManager() {
		initRetrofit();
	}

	public void clear() {
		serviceMap.clear();
		instanceCache.clear();
		retrofit = null;
		retrofitJava = null;
	}

	public <T> T getService(@NonNull Class<T> cls) {
		return resolveService(false,cls);
	}

	public <T> T resolveService(boolean java,@NonNull Class<T> cls) {
		Object instance = instanceCache.get(cls);
		if (instance != null) {
			return Utils.cast(instance);
		}
		if (serviceMap.get(cls) == null) {
			registerService(java,cls);
		}
		Retrofit sRetrofit = serviceMap.get(cls);
		if (sRetrofit != null) {
			instance = sRetrofit.create(cls);
			instanceCache.put(cls, instance);
			return (T) instance;
		} else {
			return null;
		}
	}

	public final void initRetrofit() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// 设置超时
		builder.connectTimeout(15, TimeUnit.SECONDS)
				.readTimeout(15, TimeUnit.SECONDS)
				.writeTimeout(15, TimeUnit.SECONDS)
				.addInterceptor(new TokenInterceptor())
				.retryOnConnectionFailure(true);

		//可以设置Interceptor拦截器，打印log之类(可选步骤)
		if (Constants.INSTANCE.getDEBUG()) {
			// Debug builds also log full request and response bodies and add a Stetho network
			// interceptor.
			HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
			loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
			builder.addInterceptor(loggingInterceptor);
			builder.addInterceptor(new MyLogInterceptor());
			builder.addNetworkInterceptor(new StethoInterceptor());
		}

		String baseUrl = ServiceUtils.INSTANCE.getBaseUrl();

		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
		retrofitBuilder.baseUrl(baseUrl)
				.addConverterFactory(GsonConverterFactory.create(GsonTools.INSTANCE.getGson()))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.client(builder.build());
		retrofit = retrofitBuilder.build();

		// Uses the same converter, call adapter and client settings as above, with only the base
		// URL changed; builder.build() runs again, making a second OkHttpClient from the same
		// settings.
		Retrofit.Builder retrofitBuilderJava = new Retrofit.Builder();
		retrofitBuilderJava.baseUrl(ServiceUtils.INSTANCE.getBaseUrlJava())
				.addConverterFactory(GsonConverterFactory.create(GsonTools.INSTANCE.getGson()))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.client(builder.build());
		retrofitJava = retrofitBuilderJava.build();
	}

	public static class RetrofitManagerHolder {
		/**
		 * Initialized once when the holder class is loaded; the constructor already builds both
		 * Retrofit instances.
		 */
		public static final RetrofitManager instance = new RetrofitManager();

		public static RetrofitManager get() {
			return instance;
		}
	}
}
