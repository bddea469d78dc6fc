/*
 * Immutable banner record holding an image, a description and a link, compared field by field
 * across all three strings.
 */
package app.lottery2;

import app.callbacks.StringBuilderExtensions;

import compat.ComposeCompat;

public final class LotteryBanner {
    public final String desc;
    public final String image;
    public final String url;

    /**
     * Arguments arrive in the order image, desc, url, which differs from the field declaration
     * order above.
     */
    public LotteryBanner(String image, String desc, String url) {
        this.image = image;
        this.desc = desc;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LotteryBanner)) {
                return false;
            }
            LotteryBanner lotteryBanner = (LotteryBanner) obj;
            // Calls equals on this banner's own fields, so a null image, desc or url here throws
            // rather than returning false.
            if (!this.image.equals(lotteryBanner.image) || !this.desc.equals(lotteryBanner.desc) || !this.url.equals(lotteryBanner.url)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the image hash times 31 and then folds desc and url in through two
        // hashCombine calls, each given 31. This covers the same three fields that equals
        // compares.
        return ComposeCompat.hashCombine(ComposeCompat.hashCombine(this.image.hashCode() * 31, 31, this.desc), 31, this.url);
    }

    public final String toString() {
        return StringBuilderExtensions.appendTail(new StringBuilder("LotteryBanner(image=").append(this.image).append(", desc=").append(this.desc).append(", url="), this.url, ", title=)");
    }
}
