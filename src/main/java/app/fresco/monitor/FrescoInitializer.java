/*
 * Builds and installs the app's image pipeline setup on top of a caller-supplied HTTP client. It
 * derives a new client that requests WebP and has fixed timeouts, then makes a pipeline config
 * that holds the memory cache supplier, two disk caches (large and small images), the thread pools
 * and the trim registry. It passes that config, along with a drawee config that carries the perf
 * listener, to Fresco in a single initialize call. The nested supplier owns the executors that the
 * pipeline runs its work on.
 */
package app.fresco.monitor;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Process;

import com.facebook.cache.common.CacheEventListener;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.PriorityThreadFactory;
import com.facebook.imagepipeline.memory.PoolConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class FrescoInitializer {

  /**
   * The sizes are in megabytes and are scaled to bytes by 1048576 when used, so 250 becomes
   * 262,144,000 bytes.
   */
  private static long BIG_IMAGE_CACHE_MB = 250;
  private static long SMALL_IMAGE_CACHE_MB = 250;
  /**
   * The low-disk limits are shared by both disk caches: 50 MB is 52,428,800 bytes, and 10 MB is
   * 10,485,760 bytes.
   */
  private static long LOW_DISK_MB = 50;
  private static long VERY_LOW_DISK_MB = 10;
  /**
   * The same number of seconds is used for both the connect and the read timeout of the image
   * client.
   */
  private static int IMAGE_CRUNCHER_MAX_DELAY_SECS = 30;
  private static boolean isImageCacheLoggingEnabled;

  public static void initialize(Context context, OkHttpClient client,
      TrimmableRegistry trimmableRegistry,
      CacheEventListener imageCacheKeyFactory, ImagePerfDataListener listener) {
    // A null context makes the whole call do nothing, so Fresco is left uninitialized; the client
    // must be non-null once the context is present.
    if (context != null) {
      // Swapping to the application context keeps the caches, suppliers and Fresco from being tied
      // to whatever component the caller passed.
      context = context.getApplicationContext();

      //configs
      int numConcurrentRequests =
          PoolConfig.newBuilder().build().getFlexByteArrayPoolParams().maxNumThreads;
      // The caller's client itself is left unchanged; the pipeline gets a derived copy with the
      // WebP interceptor and 30-second timeouts, while sharing the original's other settings.
      OkHttpClient.Builder clientBuilder = client.newBuilder();
      clientBuilder.addInterceptor(new AcceptWebpInterceptor());
      clientBuilder.connectTimeout(IMAGE_CRUNCHER_MAX_DELAY_SECS, TimeUnit.SECONDS);
      clientBuilder.readTimeout(IMAGE_CRUNCHER_MAX_DELAY_SECS, TimeUnit.SECONDS);
      client = clientBuilder.build();
      ImagePipelineConfig.Builder imagePipelineConfigBuilder = ImagePipelineConfig.newBuilder(context);
      imagePipelineConfigBuilder.setNetworkFetcher(new OkHttpNetworkFetcher(client));
      // RGB_565 stores two bytes per pixel with no alpha, which halves bitmap memory compared with
      // ARGB_8888 at the cost of transparency.
      imagePipelineConfigBuilder.setBitmapsConfig(Bitmap.Config.RGB_565);
      imagePipelineConfigBuilder.setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier((ActivityManager) context
          .getSystemService(Context.ACTIVITY_SERVICE)));
      imagePipelineConfigBuilder.setDownsampleEnabled(true);
      DiskCacheConfig.Builder bigCacheConfigBuilder = DiskCacheConfig.newBuilder(context);
      bigCacheConfigBuilder.setBaseDirectoryPathSupplier(new BigCacheDirSupplier(context));
      bigCacheConfigBuilder.setBaseDirectoryName("big_image_cache");
      // Each disk cache is capped in three steps: 250 MB normally, then 50 MB when disk space is
      // low and 10 MB when it is very low.
      bigCacheConfigBuilder.setMaxCacheSize(BIG_IMAGE_CACHE_MB * 1048576L);
      bigCacheConfigBuilder.setMaxCacheSizeOnLowDiskSpace(LOW_DISK_MB * 1048576L);
      bigCacheConfigBuilder.setMaxCacheSizeOnVeryLowDiskSpace(VERY_LOW_DISK_MB * 1048576L);
      // Cache events are reported only for the large-image cache; the small-image cache is built
      // with no event listener.
      bigCacheConfigBuilder.setCacheEventListener(imageCacheKeyFactory);
      imagePipelineConfigBuilder.setMainDiskCacheConfig(bigCacheConfigBuilder.build());
      DiskCacheConfig.Builder smallCacheConfigBuilder = DiskCacheConfig.newBuilder(context);
      // Both caches resolve to the same app cache directory, so their distinct base directory
      // names are what keep the files apart.
      smallCacheConfigBuilder.setBaseDirectoryPathSupplier(new SmallCacheDirSupplier(context));
      smallCacheConfigBuilder.setBaseDirectoryName("small_image_cache");
      smallCacheConfigBuilder.setMaxCacheSize(SMALL_IMAGE_CACHE_MB * 1048576L);
      smallCacheConfigBuilder.setMaxCacheSizeOnLowDiskSpace(LOW_DISK_MB * 1048576L);
      smallCacheConfigBuilder.setMaxCacheSizeOnVeryLowDiskSpace(VERY_LOW_DISK_MB * 1048576L);
      imagePipelineConfigBuilder.setSmallImageDiskCacheConfig(smallCacheConfigBuilder.build());
      // The decode and background pools are sized from the default flex byte array pool's thread
      // count.
      imagePipelineConfigBuilder.setExecutorSupplier(new ThreadPoolExecutorSupplier(numConcurrentRequests));
      imagePipelineConfigBuilder.setMemoryTrimmableRegistry(trimmableRegistry);
      // The stats tracker is attached only when the static flag is true; otherwise the pipeline
      // runs with no tracker set.
      if (isImageCacheLoggingEnabled) {
        imagePipelineConfigBuilder.setImageCacheStatsTracker(new CacheStatsListener());
      }
      DraweeConfig.Builder frescoConfigBuilder = DraweeConfig.newBuilder();
      frescoConfigBuilder.setImagePerfDataListener(listener);
      ImagePipelineConfig imagePipelineConfig = imagePipelineConfigBuilder.build();
      DraweeConfig frescoConfig = frescoConfigBuilder.build();

      // initialize Fresco, warning when it has already been initialized; a second call only logs
      // the warning and then continues, replacing the existing setup. The native code is loaded
      // unless it is already loaded, and the pipeline config is installed before the drawee
      // supplier is created.
      Fresco.initialize(context, imagePipelineConfig, frescoConfig);
      // Verbose logging is set after initialization, so it applies from then on.
      FLog.setMinimumLoggingLevel(FLog.VERBOSE);
    }
  }

  /**
   * Decode and background pools use threadCount threads, I/O uses 2 and lightweight work uses 1. Local
   * storage reads and writes share the I/O pool, and background tasks and the thumbnail producer
   * share the background pool.
   */
  public static class ThreadPoolExecutorSupplier implements ExecutorSupplier {

    /**
     * The heavy-background count is used only by the scheduled pool method, not by the pools built
     * in the constructor.
     */
    private static final int NUM_IO_BOUND_THREADS = 2;
    private static final int NUM_LIGHTWEIGHT_BACKGROUND_THREADS = 1;
    private static final int NUM_HEAVY_BACKGROUND_THREADS = 2;
    private final Executor backgroundExecutor;
    /**
     * This pool is created as a field initializer, before the constructor body runs, and it serves
     * both local reads and local writes.
     */
    private final Executor ioBoundExecutor =
        Executors.newFixedThreadPool(NUM_IO_BOUND_THREADS,
            new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND,
                "FrescoIoBoundExecutor",
                true));
    private final Executor lightWeightBackgroundExecutor;
    private final Executor decodeExecutor;

    public ThreadPoolExecutorSupplier(int threadCount) {
      this.decodeExecutor =
          Executors.newFixedThreadPool(threadCount,
              new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND,
                  "FrescoDecodeExecutor",
                  true));

      this.backgroundExecutor = Executors.newFixedThreadPool(
          threadCount,
          new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND,
              "FrescoBackgroundExecutor",
              true));

      this.lightWeightBackgroundExecutor = Executors.newFixedThreadPool(
          NUM_LIGHTWEIGHT_BACKGROUND_THREADS,
          new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND,
              "FrescoLightWeightBackgroundExecutor",
              true));
    }

    @Override
    public Executor forLightweightBackgroundTasks() {
      return this.lightWeightBackgroundExecutor;
    }

    @Override
    public Executor forLocalStorageRead() {
      return this.ioBoundExecutor;
    }

    /**
     * Each call builds a new two-thread scheduled pool instead of returning a shared one, so
     * callers that ask repeatedly get separate pools.
     */
    public ScheduledExecutorService scheduledExecutorServiceForBackgroundTasks() {
      return new ScheduledThreadPoolExecutor(NUM_HEAVY_BACKGROUND_THREADS);
    }

    @Override
    public Executor forDecode() {
      return decodeExecutor;
    }

    @Override
    public Executor forBackgroundTasks() {
      return this.backgroundExecutor;
    }

    @Override
    public Executor forLocalStorageWrite() {
      return this.ioBoundExecutor;
    }

    @Override
    public Executor forThumbnailProducer() {
      return this.backgroundExecutor;
    }
  }
}
