/*
 * Start-up screen at the end of the consent chain. onCreate inflates calc_activity and shows the
 * splash image only when SplashConfig enables it. It then gives a SplashLoader this activity and a
 * UI-thread Handler, and runs the loader on a new thread. navigateToDashBoard is the way out: it
 * records the launch, opens DashBoardActivity and finishes this screen. Back is ignored until
 * then.
 */
package com.galvitor.talent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.galvitor.talent.support.actionbar.navigation.NavigationHolder;
import com.galvitor.talent.application.dashboard.view.DashBoardActivity;
import com.galvitor.talent.common.activity.BaseActivity;
import com.galvitor.talent.common.prefs.SplashConfig;
import com.galvitor.talent.common.prefs.StartupTracker;
import com.puntek.calculator.R;

/**
 * Start-up screen. Shows an optional splash image, runs the loader in the
 * background and then opens the dashboard.
 */
public class CalcActivity extends BaseActivity {

	

    NavigationHolder navigationHolder;
    private View rootLayout;

    long delayMillis = 500;
    
  
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_activity);
        
        navigationHolder = NavigationHolder.getInstance();
        rootLayout = findViewById(R.id.calc_activity_layout);
        // The image view is only made visible and given the configured drawable when the splash is
        // enabled; otherwise it keeps whatever the layout declares.
        if (SplashConfig.getInstance().isSplashEnabled()) {
            ImageView imageView = rootLayout
                    .findViewById(R.id.calc_activity_splash_imageview);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(SplashConfig.getInstance()
                    .getSplashImageRes());
        }
        // The no-argument Handler binds to the Looper of the thread running onCreate, which is the
        // UI thread, so work posted to it from the loader thread runs where views may be touched.
        Handler handler = new Handler();
        new Thread(new SplashLoader(this, handler)).start();
    }




    /**
     * Override to disable backpressed until the screen is loaded
     */
    @Override
    public void onBackPressed() {
        // Disabled
    }

    /**
     * The launch is marked before the dashboard opens, and finish() drops this screen so Back from
     * the dashboard cannot return to it.
     */
    final void navigateToDashBoard() {
        StartupTracker.getInstance().markLaunched();
        Intent intent = new Intent(this, DashBoardActivity.class);
        startActivity(intent);
        finish();
    }

}
