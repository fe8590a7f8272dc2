package unnamed;

import com.google.android.gms.plus.PlusOneButton;

/**
 * The +1 button's click listener under the project's name. PlusOneCallback, MyVideoActivity and
 * the two menu fragments implement it.
 */
public interface PlusOneListener extends PlusOneButton.OnPlusOneClickListener {
}
