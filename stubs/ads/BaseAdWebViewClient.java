/* The app's merged WebView client under the name the ADG banner client extends (kind 3). */
package ads;

public class BaseAdWebViewClient extends com.socdm.d.adgeneration.e_2 {
    public BaseAdWebViewClient(int kind, Object owner) {
        super(kind, owner);
    }
}
