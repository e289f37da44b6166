/*
 * Provides one Retrofit service for the JSON endpoints, cached in a static field and keyed by the
 * base URL. Each getInstance call reads Utils.baseUrl() again, so a changed URL produces a fresh
 * client.
 */
package app.rest;

import com.app.materialwallpaper.callbacks.CallbackCategory;
import com.app.materialwallpaper.callbacks.CallbackWallpaper;

import android.os.Handler;
import android.os.Looper;

import app.wallpaper.Utils;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Retrofit client for the JSON files under Utils.baseUrl(), rebuilt when the base URL changes.
 * Callbacks run on the main thread.
 */
public final class ApiClient {
    private static ApiClient instance;

    public final String baseUrl;
    public final ApiInterface api;

    public interface ApiInterface {
        @GET("categories.json")
        Call<CallbackCategory> getCategories();

        /**
         * Retrofit URL-encodes path values by default, so a slash inside category is sent encoded
         * rather than as a path separator.
         */
        @GET("{category}/{file}")
        Call<CallbackWallpaper> getWallpapers(@Path("category") String category, @Path("file") String fileName);

        @GET("categories/{id}/{order}/{file}")
        Call<CallbackWallpaper> getCategoryWallpapers(@Path("id") String categoryId, @Path("order") String order, @Path("file") String fileName);
    }

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        // Responses are parsed by Gson, and the executor hands each callback to a Handler bound to
        // the main looper.
        this.api = new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(new Handler(Looper.getMainLooper())::post).addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
    }

    public static synchronized ApiClient getInstance() {
        String baseUrl = Utils.baseUrl();
        // Compares the URL by string. After a change, callers that still hold the old api object
        // keep calling the old URL.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) instance = new ApiClient(baseUrl);
        return instance;
    }
}
