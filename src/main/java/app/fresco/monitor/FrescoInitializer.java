package app.fresco.monitor;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Process;

import com.facebook.drawee.view.SimpleDraweeView;

import d.h.j.f.n;
import d.h.j.f.q;
import d.h.j.f.r;
import d.h.j.f.s;
import d.h.j.m.w;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import o2.e0;

public final class FrescoInitializer {

  /**
   * Sizes are in megabytes and are multiplied by 1048576 to get bytes, e.g. 250 gives 262,144,000
   * and 50 gives 52,428,800.
   */
  private static long BIG_IMAGE_CACHE_MB = 250;
  private static long SMALL_IMAGE_CACHE_MB = 250;
  private static long LOW_DISK_MB = 50;
  private static long VERY_LOW_DISK_MB = 10;
  /**
   * Applied to two of the client's timeouts, in seconds.
   */
  private static int IMAGE_CRUNCHER_MAX_DELAY_SECS = 30;
  private static boolean isImageCacheLoggingEnabled;

  public static void initialize(Context context, e0 client,
      TrimmableRegistry trimmableRegistry,
      d.h.b.a.c imageCacheKeyFactory, d.h.g.b.a.i.e listener) {
    // A null context makes the whole call a no-op.
    if (context != null) {
      // The application context is kept instead of the caller's context, so an activity is not
      // held for the life of the pipeline.
      context = context.getApplicationContext();

      //configs
      int numConcurrentRequests =
          new w(new w.b(null), null).c.d_5;
      // The client is rebuilt so every image request gets the Accept interceptor and timeouts.
      // From here on the new client is used.
      e0.a_2 clientBuilder = new e0.a_2(client);
      clientBuilder.a(new AcceptWebpInterceptor());
      clientBuilder.c(IMAGE_CRUNCHER_MAX_DELAY_SECS, TimeUnit.SECONDS);
      clientBuilder.e(IMAGE_CRUNCHER_MAX_DELAY_SECS, TimeUnit.SECONDS);
      client = new e0(clientBuilder);
      n.a_2 imagePipelineConfigBuilder = new n.a_2(context, null);
      imagePipelineConfigBuilder.i = new d.h.j.b.a.c(client);
      // RGB_565 uses two bytes per pixel and drops alpha, so transparent images lose their
      // transparency.
      imagePipelineConfigBuilder.a = Bitmap.Config.RGB_565;
      imagePipelineConfigBuilder.b = new MemoryCacheParamsSupplier((ActivityManager) context
          .getSystemService(Context.ACTIVITY_SERVICE));
      imagePipelineConfigBuilder.d = true;
      d.h.b.b.c.b bigCacheConfigBuilder = d.h.b.b.c.a(context);
      bigCacheConfigBuilder.b = new BigCacheDirSupplier(context);
      bigCacheConfigBuilder.a = "big_image_cache";
      bigCacheConfigBuilder.c = BIG_IMAGE_CACHE_MB * 1048576L;
      bigCacheConfigBuilder.d = LOW_DISK_MB * 1048576L;
      bigCacheConfigBuilder.e = VERY_LOW_DISK_MB * 1048576L;
      // Only the big cache gets the custom key factory.
      bigCacheConfigBuilder.g = imageCacheKeyFactory;
      imagePipelineConfigBuilder.g = new d.h.b.b.c(bigCacheConfigBuilder);
      d.h.b.b.c.b smallCacheConfigBuilder = d.h.b.b.c.a(context);
      smallCacheConfigBuilder.b = new SmallCacheDirSupplier(context);
      smallCacheConfigBuilder.a = "small_image_cache";
      smallCacheConfigBuilder.c = SMALL_IMAGE_CACHE_MB * 1048576L;
      smallCacheConfigBuilder.d = LOW_DISK_MB * 1048576L;
      smallCacheConfigBuilder.e = VERY_LOW_DISK_MB * 1048576L;
      imagePipelineConfigBuilder.j = new d.h.b.b.c(smallCacheConfigBuilder);
      imagePipelineConfigBuilder.e = new ThreadPoolExecutorSupplier(numConcurrentRequests);
      imagePipelineConfigBuilder.h = trimmableRegistry;
      if (isImageCacheLoggingEnabled) {
        imagePipelineConfigBuilder.f = new CacheStatsListener();
      }
      d.h.g.b.a.b.b_2 frescoConfigBuilder = new d.h.g.b.a.b.b_2();
      frescoConfigBuilder.a = listener;
      n imagePipelineConfig = new n(imagePipelineConfigBuilder, null);
      d.h.g.b.a.b frescoConfig = new d.h.g.b.a.b(frescoConfigBuilder, null);

      // initialize Fresco, warning when it has already been initialized
      d.h.j.r.b.b();
      // A second call only logs a warning at level 5 and then continues, replacing the existing
      // setup.
      if (d.h.g.b.a.c.b) {
        int ignoredLogValue = d.h.d.e.a_2.a;
        d.h.d.e.b logger = d.h.d.e.b.a;
        if (logger.a(5)) {
          logger.b(5, d.h.g.b.a.c.class.getSimpleName(),
              "Fresco has already been initialized! `Fresco.initialize(...)` should only be called 1 single time to avoid memory leaks!");
        }
      } else {
        d.h.g.b.a.c.b = true;
      }
      r.a = true;
      // load the native code unless it is already loaded
      if (!d.h.m.m.a_2.b()) {
        d.h.j.r.b.b();
        // The native initializer is looked up by reflection, so its absence does not stop startup.
        // On any reflection failure a d.h.m.m.c is passed to d.h.m.m.a_2.a and startup goes on.
        try {
          Class.forName("com.facebook.imagepipeline.nativecode.NativeCodeInitializer")
              .getMethod("init", Context.class).invoke(null, context);
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException exception) {
          d.h.m.m.a_2.a(new d.h.m.m.c());
        } finally {
          d.h.j.r.b.b();
        }
      }
      Context applicationContext = context.getApplicationContext();
      // The pipeline config is installed before the drawee supplier is created on the next lines.
      q.j(imagePipelineConfig);
      d.h.j.r.b.b();
      SimpleDraweeView.h(
          d.h.g.b.a.c.a = new d.h.g.b.a.f(applicationContext, frescoConfig));
      d.h.j.r.b.b();
      d.h.j.r.b.b();
      int ignoredLogValue = d.h.d.e.a_2.a;
      d.h.d.e.b.a.b = 2;
    }
  }

  /**
   * Decode and background pools use threadCount threads, I/O uses 2 and lightweight work uses 1. b
   * and f share the I/O pool, and e and g share the background pool.
   */
  public static class ThreadPoolExecutorSupplier implements d.h.j.f.f {

    private static final int NUM_IO_BOUND_THREADS = 2;
    private static final int NUM_LIGHTWEIGHT_BACKGROUND_THREADS = 1;
    private static final int NUM_HEAVY_BACKGROUND_THREADS = 2;
    private final Executor backgroundExecutor;
    private final Executor ioBoundExecutor =
        Executors.newFixedThreadPool(NUM_IO_BOUND_THREADS,
            new s(Process.THREAD_PRIORITY_BACKGROUND,
                "FrescoIoBoundExecutor",
                true));
    private final Executor lightWeightBackgroundExecutor;
    private final Executor decodeExecutor;

    public ThreadPoolExecutorSupplier(int threadCount) {
      this.decodeExecutor =
          Executors.newFixedThreadPool(threadCount,
              new s(Process.THREAD_PRIORITY_BACKGROUND,
                  "FrescoDecodeExecutor",
                  true));

      this.backgroundExecutor = Executors.newFixedThreadPool(
          threadCount,
          new s(Process.THREAD_PRIORITY_BACKGROUND,
              "FrescoBackgroundExecutor",
              true));

      this.lightWeightBackgroundExecutor = Executors.newFixedThreadPool(
          NUM_LIGHTWEIGHT_BACKGROUND_THREADS,
          new s(Process.THREAD_PRIORITY_BACKGROUND,
              "FrescoLightWeightBackgroundExecutor",
              true));
    }

    @Override
    public Executor a() {
      return this.lightWeightBackgroundExecutor;
    }

    @Override
    public Executor b() {
      return this.ioBoundExecutor;
    }

    @Override
    public ScheduledExecutorService c() {
      // Every call creates a new two-thread scheduled pool rather than returning a shared one.
      return new ScheduledThreadPoolExecutor(NUM_HEAVY_BACKGROUND_THREADS);
    }

    @Override
    public Executor d() {
      return decodeExecutor;
    }

    @Override
    public Executor e() {
      return this.backgroundExecutor;
    }

    @Override
    public Executor f() {
      return this.ioBoundExecutor;
    }

    @Override
    public Executor g() {
      return this.backgroundExecutor;
    }
  }
}
