// Stand-in (stubs/): the support library's activity base class that CreditsActivity extends under
// the name android.support.v7.app.c, which no published package holds. A plain Activity.
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {
}
