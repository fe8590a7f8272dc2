/*
 * Holds a Browser. The public constructor takes an EmptyBrowserTask but stores only the Browser.
 */
package unnamed;

import com.fb.socialdownloader.Browser;

public class BrowserWrapper {

    final Browser browser;

    private BrowserWrapper(Browser browser){
        this.browser = browser;
    }

    public BrowserWrapper(Browser browser, EmptyBrowserTask task){
        this(browser);
    }
}
