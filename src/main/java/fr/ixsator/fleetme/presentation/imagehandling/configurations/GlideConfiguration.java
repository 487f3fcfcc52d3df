/*
 * Sets up the app-wide Glide instance. applyOptions sizes the internal-storage disk cache and the
 * LRU bitmap pool from integer resources. registerComponents puts an OkHttp-backed loader in front
 * of Glide's default loaders for GlideUrl models, and adds a loader that turns
 * CustomImageSizeModel objects into image streams. Each size and timeout comes from resources, so
 * changing a value means editing the resource, not this class.
 */
package fr.ixsator.fleetme.presentation.imagehandling.configurations;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import fr.ixsator.fleetme.alterneo.passenger.R;
import fr.ixsator.fleetme.presentation.imagehandling.transformations.CustomImageSizeModel;
import fr.ixsator.fleetme.presentation.imagehandling.transformations.CustomImageSizeModelFactory;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class GlideConfiguration extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // Both values are byte counts: InternalCacheDiskCacheFactory and LruBitmapPool take their
        // maximum sizes in bytes.
        int cacheSize =  context.getResources().getInteger(R.integer.glide_configurations__cache_size);
        int poolSize =  context.getResources().getInteger(R.integer.glide_configurations__pool_size);

        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, cacheSize));
        builder.setBitmapPool(new LruBitmapPool(poolSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Timeouts are read in seconds from the same integer resources used for the Retrofit
        // timeouts, so image downloads and API calls share those limits.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder
                .connectTimeout(
                    context.getResources().getInteger(R.integer.retrofit_connection_timeout),
                    TimeUnit.SECONDS
                )
                .readTimeout(
                    context.getResources().getInteger(R.integer.retrofit_read_timeout),
                    TimeUnit.SECONDS
                )
                .writeTimeout(
                    context.getResources().getInteger(R.integer.retrofit_write_timeout),
                    TimeUnit.SECONDS
                )
                .build();


        // prepend places this loader before the defaults, so every GlideUrl fetch goes through the
        // OkHttp client built with the timeouts above.
        registry.prepend(
                GlideUrl.class,
                InputStream.class,
                new OkHttpUrlLoader.Factory(builder.build())
        );

        // The loader made by this factory delegates to the GlideUrl loader, so sized-image
        // requests also use the OkHttp client registered just before it.
        registry.prepend(
                CustomImageSizeModel.class,
                InputStream.class,
                new CustomImageSizeModelFactory()
        );
    }
}
