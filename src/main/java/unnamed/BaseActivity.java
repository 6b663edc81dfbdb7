package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's activities.
 */
public class BaseActivity extends FragmentActivity {

    /** This activity's own dispatcher. */
    public final OnBackPressedDispatcher backPressedDispatcher = getOnBackPressedDispatcher();
}
