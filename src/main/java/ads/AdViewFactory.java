package ads;

import android.content.Context;

import com.milenex.link.R;

/**
 * Builds the native ad that the Flutter side shows on the connect page (factory id
 * "connectAdview"): the list tile's parts in a card layout.
 */
public class AdViewFactory extends ListTileViewFactory {
    public AdViewFactory(Context context) {
        super(context, R.layout.connect_native_ad);
    }
}
