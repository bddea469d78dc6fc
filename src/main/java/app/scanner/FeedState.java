/*
 * A scanner state carrying one read barcode in a final field.
 */
package app.scanner;

/**
 * A code the camera has read, handed to the scanner's view model to be checked.
 */
public final class FeedState extends ScannerState {
    public final String barcode;

    public FeedState(String barcode) {
        this.barcode = barcode;
    }
}
