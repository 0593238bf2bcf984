/*
 * Shows a splash screen, prepares the database off the main thread, then opens MainActivity one
 * second after success or shows a blocking error dialog on failure. SplashAsync passes a single
 * flag from doInBackground to onPostExecute. onPreExecute clears the flag before each run, and any
 * exception from either database step sets it. The dialog's only button finishes the activity.
 */
package com.selteria.bangla;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.tos.db.DatabaseAccessor;
import com.tos.db.DatabaseHelper;

import java.util.Calendar;

public class Splash extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Read once so that the check and the displayed text use the same year.
        final int CURRENT_YEAR = Calendar.getInstance().get(Calendar.YEAR);
		setContentView(R.layout.splash);
        // When the check fails, the layout's own text for splash2 is left unchanged.
        if (CURRENT_YEAR >= 2018) {
            final AppCompatTextView splash2 = findViewById(R.id.splash2);
            splash2.setText("\u00a9 " + CURRENT_YEAR + ", Example Labs Inc.");
        }

        // Runs on the thread pool executor rather than the default serial one, so it does not
        // queue behind other AsyncTasks.
        new SplashAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

    private class SplashAsync extends AsyncTask<String, String, String> {
        private boolean exceptionFound;

        @Override
        protected void onPreExecute() {
            exceptionFound = false;
        }

        /**
         * Prepares the database in the background.
         * */
        @Override
        protected String doInBackground(String... params) {
            try {
                // initDB runs first; if it throws, manageDatabase is skipped and the error dialog
                // is shown.
                DatabaseAccessor.initDB(Splash.this);
                DatabaseHelper.manageDatabase(Splash.this);
            } catch (Exception e) {
                exceptionFound = true;
                e.printStackTrace();
            }

            // The result is unused; onPostExecute reads only exceptionFound.
            return null;
        }

        @Override
        @SuppressWarnings("unused")
        protected void onPostExecute(String dummy) {
            if (exceptionFound)
                showDatabaseErrorAlertMessage();
            else {
                //To perform the action after a given delay: Splash Periods
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Splash is not finished on this path, so it stays on the back stack
                        // beneath MainActivity.
                        Intent intent = new Intent(Splash.this, MainActivity.class);
                        startActivity(intent);// after this execution will flow to MainActivity class
                    }
                }, 1000L);
            }
        }
	}

    public void showDatabaseErrorAlertMessage()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(Splash.this);
        // With setCancelable(false) the back key cannot dismiss the dialog, so OK, which closes
        // the splash, is the only way out.
        builder.setMessage("Your device has not much memory to run the app.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("Sorry");
        alert.show();
    }
}
