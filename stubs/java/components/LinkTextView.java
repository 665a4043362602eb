// Stand-in for LinkTextView: a TextView that opens its link when tapped.
package components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text that opens its link with ACTION_VIEW on a tap.
 */
public class LinkTextView extends TextView {

    private String link;

    public LinkTextView(Context context) {
        super(context);
        init();
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setClickable(true);
        setOnClickListener(v -> openLink());
    }

    public void setLink(String link) {
        this.link = link;
    }

    private void openLink() {
        if (link == null)
            return;
        Context context = getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
