/*
 * Immutable holder for one results query: both fields are final and set once in the constructor.
 */
package request;

import java.util.List;

/**
 * The results asked for one draw date. Only the date is sent; the products are the caller's
 * catalogue, kept to map the answer, and are left out of the body (transient).
 */
public final class ResultsRequest {
    public final String date;
    /**
     * Being transient, products is skipped by serializers that leave such fields out, so only the
     * date is written.
     */
    public final transient List<Object> products;

    public ResultsRequest(String date, List<Object> products) {
        this.date = date;
        this.products = products;
    }
}
