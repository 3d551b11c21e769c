package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * With fragmentManager set, back and up call popBackStack() and keep the activity open while
 * getBackStackEntryCount() is above zero, and finish it otherwise.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static BaseActivity current;
    protected FragmentManager fragmentManager;
    private int containerId;
    protected boolean finishOnBack = true;
    protected boolean setResultOnExit = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // Calligraphy only reaches views inflated through a context wrapped here, before the
        // activity creates any views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void setStatusBarColor(int statusBarColor) {
        // Window.setStatusBarColor exists only from Lollipop, so older versions keep their status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(statusBarColor);
        }
    }

    private boolean touchMoved = false;

    // A tap outside the focused edit field clears its focus and hides the keyboard; drags are ignored.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A move marks the gesture as a drag, and the next ACTION_UP clears the mark and leaves
        // focus alone.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            touchMoved = true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (touchMoved) {
                touchMoved = false;
                return super.dispatchTouchEvent(ev);
            }
            View v = getCurrentFocus();
            // Only a focused AppCompatEditText loses focus on an outside tap; other focused views
            // keep it.
            if (v instanceof AppCompatEditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super hands each result to the fragment that asked for it; the fragment currently in
        // containerId also gets it.
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(containerId);
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing FLAG_TRANSLUCENT_STATUS and, on Lollipop, adding
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // finishOnBack is consulted only when fragmentManager is null; with a manager, back
            // always ends in popBackStack() or finish().
            if (fragmentManager != null) {
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                    return false;
                } else if (setResultOnExit) {
                    // RESULT_OK with an empty Intent is set just before finish, and only when
                    // setResultOnExit is true.
                    setResult(Activity.RESULT_OK, new Intent());
                }
            } else if (!finishOnBack)
                return false;
            else if (setResultOnExit) {
                setResult(Activity.RESULT_OK, new Intent());
            }
            finish();
            return false;
        }
        // Keys other than back go to super, so the system and views still handle them.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button follows the back rules but finishes even when finishOnBack is false.
        if (item.getItemId() == android.R.id.home) {
            if (fragmentManager != null) {
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                    return true;
                } else if (setResultOnExit) {
                    setResult(Activity.RESULT_OK, new Intent());
                }
            } else if (setResultOnExit) {
                setResult(Activity.RESULT_OK, new Intent());
            }
            finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        // current is set on every resume and cleared when that activity is destroyed.
        current = this;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (current == this)
            current = null;
        super.onDestroy();
    }
}
