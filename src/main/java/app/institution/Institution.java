/*
 * Immutable record of an institution holding a title, two int values named text and logo, and a
 * url, with value equality over all four fields.
 */
package app.institution;

public final class Institution {
    public final int logo;
    public final int text;
    public final String title;
    public final String url;

    public Institution(String str, int i, int i2, String str2) {
        this.title = str;
        this.text = i;
        this.logo = i2;
        this.url = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Institution) {
                Institution institution = (Institution) obj;
                // Title and url must be non-null, since equals and hashCode call methods on them
                // directly.
                if (!this.title.equals(institution.title) || this.text != institution.text || this.logo != institution.logo || !this.url.equals(institution.url)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds fields as ((title hash * 31 + text) * 31 + logo) * 31 + url hash; with title hash
        // 1, text 2, logo 3 and url hash 4 this gives (33 * 31 + 3) * 31 + 4 = 31810.
        return this.url.hashCode() + (((((this.title.hashCode() * 31) + this.text) * 31) + this.logo) * 31);
    }

    public final String toString() {
        return "Institution(title=" + this.title + ", text=" + this.text + ", logo=" + this.logo + ", url=" + this.url + ')';
    }
}
