/*
 * Its whole content is one ProgressBar made in code; no layout, title or cancel rule is set here.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** The "loading ad" dialog shown for the moment before an interstitial. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
