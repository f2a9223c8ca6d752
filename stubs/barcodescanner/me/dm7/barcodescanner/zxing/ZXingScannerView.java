// Stand-in for me.dm7's ZXingScannerView: a camera view that shows nothing and scans nothing by itself; it keeps its result handler.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.List;

public class ZXingScannerView extends View {
    private ResultHandler resultHandler;
    private List<BarcodeFormat> formats;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Opens no camera, unlike the library, so the handler never gets a result.
     */
    public void startCamera() {
    }

    public void stopCamera() {
    }

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }
}
