/*
 * Keeps the app's small persisted settings in one private SharedPreferences file: a first-start
 * flag, click flags, the calculator's saved result, expression and cursor position, an
 * exchange-rate update time, a share-dialog counter and a data version. Every method opens that
 * file through CalcTalentApp.getContext(), so the application context must exist before the class
 * is first touched. Writes use commit(), which saves synchronously on the calling thread. The
 * static block runs once per process, on first use, to migrate older stored data.
 */
package com.galvitor.talent.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.galvitor.talent.CalcTalentApp;

public class SharedPreferencesManager {
  
  private static final String PREFS_NAME = "com.galvitor.talent.common.calc.SharedPreferencesManager.APP_DATA";
  
  private static final int VERSION_THRESHOLD = 3;
  
  /**
   * The static block stores this value after any reset, so later launches read 3 and skip the
   * reset cases.
   */
  private static final int CURRENT_DATA_VERSION = VERSION_THRESHOLD;
  
  private static final String KEY_DATA_VERSION = "com.galvitor.talent.common.calc.SharedPreferencesManager.APP_DATA_VERSION";
  
  private static final String KEY_EXCHANGE_RATE_LAST_UPDATE_TIME = "com.galvitor.talent.common.calc.SharedPreferencesManager.APP_EXCHANGE_RATE_LAST_UPDATE_TIME";
  
  private static final String KEY_EXCHANGE_RATE_CLICK = "com.galvitor.talent.common.calc.SharedPreferencesManager.APP_EXCHANGE_RATE_CLICK";
  
  private static final String KEY_BMI_CLICK = "com.galvitor.talent.common.calc.SharedPreferencesManager.APP_BMI_CLICK";
  
  private static final String KEY_SETTING_CLICK = "com.galvitor.talent.common.calc.SharedPreferencesManager.APP_SETTING_CLICK";

  private static final String KEY_NEED_SHOW_SHARE_DIALOG = "com.galvitor.talent.common.calc.SharedPreferencesManager.APP_NEED_SHOW_SHARE_DIALOG";
  
  private static final String KEY_CURRENT_RESULT = "com.galvitor.talent.common.calc.SharedPreferencesManager.APP_CURRENT_RESULT";
  
  private static final String KEY_CURRENT_EVAL = "com.galvitor.talent.common.calc.SharedPreferencesManager.APP_CURRENT_EVAL";
  
  private static final String KEY_CURRENT_SELECTION = "com.galvitor.talent.common.calc.SharedPreferencesManager.APP_CURRENT_SELECTION";

  private static final String KEY_IS_FIRST_START = "com.galvitor.talent.common.calc.SharedPreferencesManager.APP_IS_FIRST_START";

  // Data saved by older versions gets the setting click flag reset, then the current version is stored.
  static {
    // getDataVersion returns 0 when nothing is stored, so a fresh install also takes the reset
    // path. Cases 0 to 2 fall through into default, while 3 or higher goes straight to default.
    // Example: a stored 2 clears the setting click flag and then 3 is written, so the next run
    // reads 3 and leaves the flag alone.
    int dVersion = getDataVersion();
    switch (dVersion) {
      case 0:
      case 1:
      case 2:
        setSettingClick(false);
      default:
        break;
    }
    setDataVersion(CURRENT_DATA_VERSION);
  }
  
  
  
  /**
   * Returns true until clearFirstStart writes false, because a missing key counts as a first
   * start.
   */
  public static boolean isFirstStart() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getBoolean(KEY_IS_FIRST_START, true);
  }
  
  public static void clearFirstStart() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    Editor editor = prefs.edit();
    editor.putBoolean(KEY_IS_FIRST_START, false);
    editor.commit();
  }
  
  
  /**
   * The result, expression and selection are written in one commit, so they are saved together.
   * When nothing has been saved, the getters below fall back to result "0", an empty expression
   * and selection 0.
   */
  public static void saveCurrentState(String result, String evalText, int selectionStart) {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    Editor editor = prefs.edit();
    editor.putString(KEY_CURRENT_RESULT, result);
    editor.putString(KEY_CURRENT_EVAL, evalText);
    editor.putInt(KEY_CURRENT_SELECTION, selectionStart);
    editor.commit();
  }
  
  public static String getCurrentResult() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getString(KEY_CURRENT_RESULT, "0");
  }

  public static String getCurrentEval() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getString(KEY_CURRENT_EVAL, "");
  }
  
  public static int getCurrentSelection() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getInt(KEY_CURRENT_SELECTION, 0);
  }

  
  
  public static void setDataVersion(int dataVersion) {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    Editor editor = prefs.edit();
    editor.putInt(KEY_DATA_VERSION, dataVersion);
    editor.commit();
  }
  
  /**
   * Defaults to 0 when no version is stored, which the static block treats as the oldest data.
   */
  public static int getDataVersion() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getInt(KEY_DATA_VERSION, 0);
  }
  
  public static void setExchangeRateLastUpdateTime(long lastUpdateTime) {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    Editor editor = prefs.edit();
    editor.putLong(KEY_EXCHANGE_RATE_LAST_UPDATE_TIME, lastUpdateTime);
    editor.commit();
  }
  
  /**
   * Returns 0 when no update time has been stored. The unit is whatever the caller passed to the
   * setter.
   */
  public static long getExchangeRateLastUpdateTime() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getLong(KEY_EXCHANGE_RATE_LAST_UPDATE_TIME, 0L);
  }
  
  
  public static void setExchangeRateClick(boolean exchangeRateClick) {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    Editor editor = prefs.edit();
    editor.putBoolean(KEY_EXCHANGE_RATE_CLICK, exchangeRateClick);
    editor.commit();
  }
  
  public static boolean isExchangeRateClick() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getBoolean(KEY_EXCHANGE_RATE_CLICK, false);
  }
  
  
  public static void setBmiClick(boolean bmiClick) {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    Editor editor = prefs.edit();
    editor.putBoolean(KEY_BMI_CLICK, bmiClick);
    editor.commit();
  }
  
  public static boolean isBmiClick() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getBoolean(KEY_BMI_CLICK, false);
  }

  public static void setSettingClick(boolean click) {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    Editor editor = prefs.edit();
    editor.putBoolean(KEY_SETTING_CLICK, click);
    editor.commit();
  }
  
  public static boolean isSettingClick() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getBoolean(KEY_SETTING_CLICK, false);
  }
  
  /**
   * Always returns false, without reading preferences.
   */
  public static boolean isSharePromptDisabled() {
    return false;
  }
  
  /**
   * Due only when the counter is exactly 2. Starting from 0, the second call to
   * incrementShareDialogCount makes it due; a third call moves the count to 3, after which it is
   * never due again.
   */
  public static boolean isShareDialogDue() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    int count = prefs.getInt(KEY_NEED_SHOW_SHARE_DIALOG, 0);
    return count == 2;
  }
  
  /**
   * Reads the stored count (0 if absent) and writes count + 1; the read and the write are separate
   * steps.
   */
  public static void incrementShareDialogCount() {
    SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    int count = prefs.getInt(KEY_NEED_SHOW_SHARE_DIALOG, 0);
    Editor editor = prefs.edit();
    editor.putInt(KEY_NEED_SHOW_SHARE_DIALOG, count + 1);
    editor.commit();
  }
}
