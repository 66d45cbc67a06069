// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager, not served): an OkHttp interceptor that sends each request to the global domain.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private volatile HttpUrl globalDomain;
    private boolean isRun = true;
    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            if (!isRun) {
                return chain.proceed(chain.request());
            }
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Adds the interceptor that rewrites the host to the given builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /** Keeps the request's path and query and takes scheme, host and port (and a base path, if any) from the global domain. */
    public Request processRequest(Request request) {
        if (request == null) {
            return null;
        }
        HttpUrl domain = globalDomain;
        if (domain == null) {
            return request;
        }
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port());
        if (!domain.encodedPath().equals("/")) {
            builder.encodedPath(domain.encodedPath().replaceAll("/$", "") + url.encodedPath());
        }
        return request.newBuilder().url(builder.build()).build();
    }

    public void setRun(boolean run) {
        this.isRun = run;
    }

    public boolean isRun() {
        return isRun;
    }

    public void setGlobalDomain(String globalDomain) {
        if (globalDomain == null) {
            throw new NullPointerException("globalDomain cannot be null");
        }
        HttpUrl url = HttpUrl.parse(globalDomain);
        if (url == null) {
            throw new IllegalArgumentException("You've configured an invalid url : " + globalDomain);
        }
        this.globalDomain = url;
    }

    public synchronized HttpUrl getGlobalDomain() {
        return globalDomain;
    }

    public void removeGlobalDomain() {
        globalDomain = null;
    }
}
