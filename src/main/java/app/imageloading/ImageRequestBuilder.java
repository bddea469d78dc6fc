/*
 * Collects image request options and resolves them into an i_2 in build. Each option left null is
 * filled, in order, from the builder's explicit field, then from the copied per-context defaults,
 * then from the c_2 defaults or a computed value. The second constructor refills a builder from an
 * existing i_2. It keeps the context-bound lifecycle and size/scale defaults only when the new
 * Context is the very same object. build reads the fields and does not change them, so one builder
 * can be built more than once.
 */
package app.imageloading;

import al.q_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import c0.p1_2;

import hj.e0_2;
import hj.x_2;

import java.util.LinkedHashMap;
import java.util.List;

import sm.y;

public final class ImageRequestBuilder {
    /**
     * The fallback source for options left null, such as memory cache policy and size resolver;
     * build also always takes the bitmap config, dispatchers and three b_2 policies from here.
     */
    public c_2 defaults;
    public Object data;
    public final Context context;
    public c8.e_2 sizeResolver;
    public b8.a_2 target;
    public a8.d_2 memoryCachePolicy;
    public final List transformations;
    public final p1_2 parameters;
    public final LinkedHashMap tags;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final q_2 headers;
    public Lifecycle lifecycle;
    /**
     * An explicitly set value is read before defaultSizeOverride and before any size derived from
     * the context.
     */
    public a8.h_2 sizeOverride;
    public a8.f_2 scaleOverride;
    /**
     * Set only by the copy constructor when the contexts match; a fresh builder leaves it null.
     */
    public a8.h_2 defaultSizeOverride;
    public a8.f_2 defaultScaleOverride;

    /**
     * A new builder has no data, target or overrides, starts transformations as x_2.a, and enables
     * both boolean flags.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = d8.c_2.a;
        this.data = null;
        this.target = null;
        this.memoryCachePolicy = null;
        this.transformations = x_2.a;
        this.sizeResolver = null;
        this.parameters = null;
        this.tags = null;
        this.allowHardware = true;
        this.allowRgb565 = true;
        this.headers = null;
        this.lifecycle = null;
        this.sizeOverride = null;
        this.scaleOverride = null;
        this.defaultSizeOverride = null;
        this.defaultScaleOverride = null;
    }

    public final i_2 build() {
        Object data = this.data;
        // A missing data value becomes the NullRequestData singleton, so the built request never
        // holds null data.
        if (data == null) {
            data = NullRequestData.INSTANCE;
        }
        Object requestData = data;
        b8.a_2 target = this.target;
        c_2 defaults = this.defaults;
        Bitmap.Config config = defaults.g;
        a8.d_2 memoryCachePolicy = this.memoryCachePolicy;
        if (memoryCachePolicy == null) {
            memoryCachePolicy = defaults.f;
        }
        a8.d_2 resolvedMemoryCachePolicy = memoryCachePolicy;
        c8.e_2 sizeResolver = this.sizeResolver;
        if (sizeResolver == null) {
            sizeResolver = defaults.e;
        }
        c8.e_2 resolvedSizeResolver = sizeResolver;
        p1_2 parameters = this.parameters;
        // The builder's parameters go through g(); when they are absent, d8.d_2.c is used instead.
        nn.n_2 requestHeaders = parameters != null ? parameters.g() : null;
        if (requestHeaders == null) {
            requestHeaders = d8.d_2.c;
        } else {
            Bitmap.Config[] configs = d8.d_2.a;
        }

        LinkedHashMap tags = this.tags;
        // Tags are copied through i3.c_2.M into a new p_2, so later changes to the builder's map
        // do not reach the built request; with no tags, p_2.b is used.
        p_2 requestTags = (tags != null ? new p_2(i3.c_2.M(tags)) : null);
        if (requestTags == null) {
            requestTags = p_2.b;
        }
        c_2 flagDefaults = this.defaults;
        boolean defaultsFlag = flagDefaults.h;
        flagDefaults.getClass();
        c_2 policyDefaults = this.defaults;
        b_2 firstCachePolicy = policyDefaults.i;
        b_2 secondCachePolicy = policyDefaults.j;
        b_2 thirdCachePolicy = policyDefaults.k;
        y firstDispatcher = policyDefaults.a;
        y secondDispatcher = policyDefaults.b;
        y thirdDispatcher = policyDefaults.c;
        y fourthDispatcher = policyDefaults.d;
        Lifecycle lifecycle = this.lifecycle;
        Context context = this.context;
        if (lifecycle == null) {
            // Walks the ContextWrapper chain until a LifecycleOwner is found.
            Context current = context;
            while (true) {
                if (current instanceof LifecycleOwner) {
                    lifecycle = ((LifecycleOwner) current).getLifecycle();
                    break;
                }
                // Reset on every pass, so a chain that ends without an owner leaves null. For
                // example, a ContextWrapper around a LifecycleOwner takes one unwrap step and then
                // reads that owner's lifecycle.
                lifecycle = null;
                if (current instanceof ContextWrapper) {
                    current = ((ContextWrapper) current).getBaseContext();
                    continue;
                }
                // Stops at the first context that is neither a LifecycleOwner nor a
                // ContextWrapper.
                break;
            }
            if (lifecycle == null) {
                lifecycle = g_2.b;
            }
        }
        Lifecycle resolvedLifecycle = lifecycle;
        a8.h_2 sizeOverride = this.sizeOverride;
        // Order: explicit override, then the default copied from a same-context request, then a
        // new a8.c_2 built from this builder's context.
        if (sizeOverride == null) {
            sizeOverride = this.defaultSizeOverride;
            if (sizeOverride == null) {
                sizeOverride = new a8.c_2(context);
            }
        }
        a8.h_2 resolvedSizeOverride = sizeOverride;
        a8.f_2 scaleOverride = this.scaleOverride;
        if (scaleOverride == null) {
            scaleOverride = this.defaultScaleOverride;
            if (scaleOverride == null) {
                // When no scale is set anywhere and the explicit size override is an a8.i_2, build
                // throws NullPointerException; every other case falls back to FIT.
                if (this.sizeOverride instanceof a8.i_2) {
                    throw null;
                }
                scaleOverride = a8.f_2.FIT;
            }
        }
        q_2 headers = this.headers;
        // The a map of headers is copied through i3.c_2.M into a new n_2, or n_2.b is used when
        // headers is null.
        n_2 requestParameters = headers != null ? new n_2(i3.c_2.M(headers.a)) : null;
        if (requestParameters == null) {
            requestParameters = n_2.b;
        }
        n_2 resolvedParameters = requestParameters;
        // Built from the raw builder fields, not the resolved ones, so null still marks an unset
        // option. The copy constructor reads these back from request.y, so a rebuilt request falls
        // back to defaults again for them.
        d_2 definedOptions = new d_2(this.sizeOverride, this.scaleOverride, this.sizeResolver, this.memoryCachePolicy);
        c_2 requestDefaults = this.defaults;
        return new i_2(context, requestData, target, config, resolvedMemoryCachePolicy, this.transformations, resolvedSizeResolver, requestHeaders, requestTags, this.allowHardware, defaultsFlag, false, this.allowRgb565, firstCachePolicy, secondCachePolicy, thirdCachePolicy, firstDispatcher, secondDispatcher, thirdDispatcher, fourthDispatcher, resolvedLifecycle, resolvedSizeOverride, scaleOverride, resolvedParameters, definedOptions, requestDefaults);
    }

    /**
     * Replaces any earlier size resolver; build then uses c8.a_2(100) instead of defaults.e.
     */
    public final void setFixedSize() {
        this.sizeResolver = new c8.a_2(100);
    }

    /**
     * Copies an existing request so it can be changed and rebuilt against the given context. The
     * tags are copied into a new map through e0_2.W.
     */
    public ImageRequestBuilder(i_2 request, Context context) {
        this.context = context;
        this.defaults = request.z;
        this.data = request.b;
        this.target = request.c;
        this.memoryCachePolicy = request.y.d;
        this.transformations = request.f;
        this.sizeResolver = request.y.c;
        this.parameters = request.h.e();
        this.tags = e0_2.W(request.i.a);
        this.allowHardware = request.j;
        this.allowRgb565 = request.m;
        n_2 requestParameters = request.x;
        this.headers = new q_2(requestParameters);
        d_2 definedOptions = request.y;
        this.sizeOverride = definedOptions.a;
        this.scaleOverride = definedOptions.b;
        // The test is by reference: only the identical Context keeps the resolved lifecycle and
        // size/scale defaults. Any other context clears them so build resolves them again from the
        // new context.
        if (request.a == context) {
            this.lifecycle = request.u;
            this.defaultSizeOverride = request.v;
            this.defaultScaleOverride = request.w;
            return;
        }
        this.lifecycle = null;
        this.defaultSizeOverride = null;
        this.defaultScaleOverride = null;
    }
}
