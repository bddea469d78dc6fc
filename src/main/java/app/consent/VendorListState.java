/*
 * Groups two ETag-cached requests, fixed at construction, with a vendor list and its declarations,
 * which start null and are assigned later through public mutable fields.
 */
package app.consent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.usercentrics.tcf.core.model.gvl.Declarations;
import com.usercentrics.tcf.core.model.gvl.VendorList;

import app.remote.config.EtagCachedRequest;

/**
 * Holds two requests together with a vendor list and its declarations.
 */
public final class VendorListState {

    public final @NonNull EtagCachedRequest left;
    public final @NonNull EtagCachedRequest right;
    /**
     * Null until some caller assigns it, so readers must check before use; the same holds for
     * declarations.
     */
    public @Nullable VendorList vendorList;
    public @Nullable Declarations declarations;

    public VendorListState(@NonNull EtagCachedRequest left, @NonNull EtagCachedRequest right) {
        this.left = left;
        this.right = right;
    }
}
