/*
 * A Toast whose view is inflated from a custom layout. showMessage uses the context saved by the
 * constructor to get the inflater, writes the given text into the message view and sets that
 * layout as the toast's view.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.braritro.videoDownloader.R;

public class CustomToast extends Toast {
    public Context context;

    public void showMessage(String str) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View layout = null;
        if (layoutInflater != null) {
            layout = layoutInflater.inflate(R.layout.custom_toast, null);
        }

        TextView textView = layout.findViewById(R.id.toast_txtMessage);

        textView.setText(str);

        super.setView(layout);

    }

    public CustomToast(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only forwards to Toast.setView.
     */
    @Override
    public void setView(View view) {
        super.setView(view);
    }
}
