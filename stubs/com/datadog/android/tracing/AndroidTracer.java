// Stand-in for the Datadog Android SDK's tracer (com.datadoghq:dd-sdk-android), not served here: the
// registry has no dd-sdk-android artifact. Only the members the app calls. With no Datadog backend
// the tracer is OpenTracing's no-op tracer (io.opentracing:opentracing-noop, served).
package com.datadog.android.tracing;

import io.opentracing.Scope;
import io.opentracing.ScopeManager;
import io.opentracing.Span;
import io.opentracing.SpanContext;
import io.opentracing.Tracer;
import io.opentracing.noop.NoopTracerFactory;
import io.opentracing.propagation.Format;

public class AndroidTracer implements Tracer {

    private final Tracer delegate = NoopTracerFactory.create();
    private final int partialFlushThreshold;

    AndroidTracer(int partialFlushThreshold) {
        this.partialFlushThreshold = partialFlushThreshold;
    }

    @Override
    public ScopeManager scopeManager() {
        return delegate.scopeManager();
    }

    @Override
    public Span activeSpan() {
        return delegate.activeSpan();
    }

    @Override
    public Scope activateSpan(Span span) {
        return delegate.activateSpan(span);
    }

    @Override
    public SpanBuilder buildSpan(String operationName) {
        return delegate.buildSpan(operationName);
    }

    @Override
    public <C> void inject(SpanContext spanContext, Format<C> format, C carrier) {
        delegate.inject(spanContext, format, carrier);
    }

    @Override
    public <C> SpanContext extract(Format<C> format, C carrier) {
        return delegate.extract(format, carrier);
    }

    @Override
    public void close() {
        delegate.close();
    }

    public static class Builder {
        private int partialFlushThreshold;

        public Builder setPartialFlushThreshold(int threshold) {
            this.partialFlushThreshold = threshold;
            return this;
        }

        public AndroidTracer build() {
            return new AndroidTracer(partialFlushThreshold);
        }
    }
}
