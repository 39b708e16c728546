/*
 * Runs the calculator app's main screen: one calculator fragment fills content_frame inside a
 * sliding-menu activity, and the shared DashBoardItemRegistry holds the entries that onNewIntent
 * looks up by the position DashBoardMenuActivity returns. onCreate fills that registry first,
 * which also creates the default touch calculator fragment, and only then commits that fragment,
 * so those two steps must stay in that order. A chosen entry either runs its own listener or opens
 * its page in a CordovaFragment through showFragment. The fields contentFragment and currentTag
 * track what is shown; key, click and Back handling consult them, and both are kept across
 * recreation through the instance state Bundle.
 */
package com.galvitor.talent.application.dashboard.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.galvitor.talent.CalcTalentApp;
import com.galvitor.talent.application.dashboard.DashBoardItemRegistry;
import com.galvitor.talent.application.touch.TouchCalcManager;
import com.galvitor.talent.application.touch.view.TouchCalcFragment;
import com.galvitor.talent.common.activity.slide.BaseSlideActionBarActivity;
import com.galvitor.talent.common.activity.slide.CalcFragment;
import com.galvitor.talent.common.cordava.CordovaFragment;
import com.galvitor.talent.common.prefs.SharedPreferencesManager;
import com.galvitor.talent.common.share.ShareContent;
import com.galvitor.talent.common.view.adapter.DashBoardItem;
import com.galvitor.talent.support.actionbar.ActionBarUtil;
import com.galvitor.talent.support.actionbar.navigation.NavigationHolder;
import com.puntek.calculator.R;

/**
 * Relies on inherited members from BaseSlideActionBarActivity or its supertypes: getSlidingMenu,
 * setBehindContentView, getActionBarHelper, shareContent and the onClick handler that this class
 * overrides and extends.
 */
public class DashBoardActivity extends BaseSlideActionBarActivity {

	private NavigationHolder navigationHolder;

	/**
	 * Category ids passed to every DashBoardItem to group entries. The values 1 to 12 are
	 * distinct, one per category block in buildDashBoardItems, and the touch calculator entry also
	 * takes 1 as its own id through setId.
	 */
	private static final long categoryChangyongId = 1l;
	private static final long categoryIncomeId = 2l;
	private static final long categoryLoanId = 3l;
	private static final long categoryDepositId = 4l;
	private static final long categoryInsuranceId = 5l;
	private static final long categorySportId = 6l;
	private static final long categoryLifeId = 7l;
	private static final long categoryStockId = 8l;
	private static final long categoryFundId = 9l;
	private static final long categoryBondId = 10l;
	private static final long categoryCarId = 11l;
	private static final long categoryForexId = 12l;

	private static final long switchDelayMillis = 5000l;

	/**
	 * Both Bundle keys are prefixed with the fully qualified class name so they stay apart from
	 * keys that the superclass or the fragment manager write into the same Bundle.
	 */
	private static final String saveContentKey = DashBoardActivity.class
			.getName() + ".SAVE_INSTANCE_CONTENT";
	private static final String saveTagKey = DashBoardActivity.class.getName()
			+ ".SAVE_INSTANCE_CURRENT_TAG";

	/**
	 * The fragment this activity treats as shown. Key events, clicks and Back are forwarded to it,
	 * so it is dereferenced in several handlers. It is set by buildDashBoardItems on a fresh start
	 * and by the restore step in onCreate after recreation.
	 */
	CalcFragment contentFragment;
	/**
	 * Tag of the shown entry. switchFragment compares against it to decide whether a switch is
	 * needed, and showFragment overwrites it on every call.
	 */
	String currentTag;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView; setupActionBar picks the home image from the share-prompt
		// preference and the API level.
		setupActionBar();

		// This layout supplies R.id.content_frame, the container that every fragment transaction
		// in this class replaces.
		setContentView(R.layout.dashboard_content_frame);
		setTitle(R.string.app_full_name);
		currentTag = getTitle().toString();
		
		// initialize the items in category items
		buildDashBoardItems();

		// On a fresh start the fragment created by buildDashBoardItems is committed. This depends
		// on buildDashBoardItems having run just above, since contentFragment is still null on a
		// new instance until then.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content_frame, contentFragment).commit();
		} else {
			// After a recreation, a rotation for example, the fragment manager has already put the
			// saved fragment back in content_frame, so it and its tag are taken over instead. The
			// entries built above keep their own touch calculator for Back and its menu entry.
			contentFragment = (CalcFragment) getSupportFragmentManager().getFragment(
					savedInstanceState, saveContentKey);
			currentTag = savedInstanceState.getString(saveTagKey);
		}

		// Swipe gestures are turned off, so the menu is moved from code, for example by
		// showContent in switchFragment.
		getSlidingMenu().setSlidingEnabled(false);

		// The view the sliding menu reveals behind the content.
		setBehindContentView(R.layout.dashboard_menu_frame);

		// On the very first launch the menu activity is opened straight away with its first-start
		// extra set to false. The flag is then cleared, so later launches and recreations skip
		// this block.
		if (SharedPreferencesManager.isFirstStart()) {
			Intent intent = new Intent(DashBoardActivity.this,
					DashBoardMenuActivity.class);
			intent.putExtra(DashBoardMenuActivity.EXTRA_FIRST_START_FLAG, false);
			startActivity(intent);
			// startActivity only queues the launch, so the flag is cleared within this same
			// onCreate, before the menu activity appears.
			SharedPreferencesManager.clearFirstStart();
		}
		// Called on every onCreate, recreations such as a rotation included, so each of them also
		// advances the share counter.
		shareIfEnabled();
	}

	/**
	 * DashBoardMenuActivity hands back the position of the chosen entry. An entry with a listener
	 * runs it; any other shows the page at its URL.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// When the position extra is missing, 0 is used, which selects the touch calculator entry
		// added first by buildDashBoardItems.
		DashBoardItem item = DashBoardItemRegistry.getInstance().get(
				intent.getIntExtra(DashBoardMenuActivity.EXTRA_ITEM_POSITION, 0));
		if (item.getOnClickListener() != null) {
			// Listeners are invoked with a null View, so their onClick must not use the view
			// argument.
			item.getOnClickListener().onClick(null);
		} else {
			// Entries without a listener carry a URL, and each selection builds a new
			// CordovaFragment. All such entries share one tag string, so currentTag does not tell
			// one web page from another.
			showFragment(CordovaFragment.newInstance(item.getUrl()), item.getTag());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// Handle item selection
		switch (item.getItemId()) {
		case android.R.id.home:

			// The home (up) button collapses the sliding menu through CalcTalentApp and then opens
			// DashBoardMenuActivity, whose choice arrives later in onNewIntent.
			CalcTalentApp.collapseMenu(getSlidingMenu());
			Intent intent = new Intent(DashBoardActivity.this,
					DashBoardMenuActivity.class);
			startActivity(intent);
			// Returning true marks the home press as handled, so the superclass does not see it.
			result = true;
			break;
		default:
			// Every other menu item goes to the superclass, and its result is returned unchanged.
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	/** Save the current activity state... */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {

		super.onSaveInstanceState(savedInstanceState);

		// The fragment is stored through the fragment manager under saveContentKey, and onCreate
		// reads it back with getFragment and the same key. currentTag is stored as a plain string.
		getSupportFragmentManager().putFragment(savedInstanceState,
				saveContentKey, contentFragment);
		savedInstanceState.putString(saveTagKey, currentTag);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Every key event is offered to the shown fragment first. If the fragment returns true,
		// neither the repeat check below nor the superclass sees the event.
		if (contentFragment != null && contentFragment.handleKeyEvent(event))
			return true;

		// Only repeats of the menu key are swallowed, meaning a repeat count above 0. The first
		// press still reaches the superclass.
		if (event.getRepeatCount() > 0 && event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
			// repeated menu key events are consumed here
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	@Override
	public void onBackPressed() {

        // Back goes to the fragment first. The fallback below runs only when the fragment reports
        // the press as unhandled.
        if (contentFragment == null || !contentFragment.handleBackPressed()) {
            // In the list built by buildDashBoardItems, entry 0 is the touch calculator entry,
            // because the registry is cleared and that entry is added first.
            final DashBoardItem mainItem = DashBoardItemRegistry.getInstance().get(0);

            // The check is on class, not identity. With a CordovaFragment shown, the
            // TouchCalcFragment of entry 0 is not an instance of CordovaFragment, so Back returns
            // to the touch calculator. With any TouchCalcFragment shown, including one restored
            // after recreation rather than the registry's own, the else branch runs.
            if(!contentFragment.getClass().isInstance(mainItem.getFragment())){
            	showFragment(mainItem.getFragment(), mainItem.getTag());
            }
            else {
            	// On the touch calculator, Back resets the shared TouchCalcManager and sends the
            	// whole task to the background instead of finishing the activity.
            	TouchCalcManager.getInstance().reset();
            	moveTaskToBack(true);
			}

		}
	}
	
	public void switchFragment(CalcFragment fragment, String tag){
        // A switch happens only when tag differs from currentTag. For example, if currentTag is
        // the touch calculator label and the same label is passed, only showContent runs and the
        // fragment stays as it is.
        if (currentTag.equals(tag)) getSlidingMenu().showContent();
        else {
            // For a different tag, the fragment and tag are handed to an OnAllOpenedListener that
            // is registered before showContent is called. This method itself neither replaces the
            // fragment nor changes currentTag.
            getSlidingMenu().setOnAllOpenedListener(new OnAllOpenedListener(this, tag, fragment));

            getSlidingMenu().showContent();
        }
	}
	
	public void reselectCurrentFragment(){
		// Passes currentTag back in, so while currentTag is non-null switchFragment takes the
		// equal-tag branch and only calls showContent.
		switchFragment(contentFragment, currentTag);
	}

    public void showFragment(CalcFragment fragment, final String tag) {
        // currentTag changes at once, while the replace below is only committed. A commit is
        // carried out later on the main thread, not within this call.
        currentTag = tag;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment).commit();

         // contentFragment is not assigned in this method. The new fragment goes to
         // FragmentSwitchTask together with the activity, and the task is posted to the sliding
         // menu's view so it runs on a later pass of the UI thread.
         getSlidingMenu().post(new FragmentSwitchTask(this, fragment));
    }

    @Override
	public void onClick(View view) {
		// The superclass handles the click first. The fragment then gets it only if
		// shouldHandleClick returns true, and contentFragment has to be non-null here.
		super.onClick(view);
		if (contentFragment.shouldHandleClick())
			contentFragment.handleClick(view);
	}

	/**
	 * Rebuilds the shared registry from scratch. onNewIntent and onBackPressed look entries up by
	 * index, so the order of the add calls below fixes each entry's position, and inserting an
	 * entry shifts the index of every entry after it.
	 */
	private void buildDashBoardItems() {
		// The registry comes from getInstance and is shared. Without this clear, each recreation
		// of the activity would append a second copy of every entry after the first set.
		if(!DashBoardItemRegistry.getInstance().getItems().isEmpty()){
            DashBoardItemRegistry.getInstance().getItems().clear();
        }
		// onCreate is the only caller, and on a new instance the field is still null, so a new
		// TouchCalcFragment is made each time and currentTag becomes the touch calculator label.
		if (contentFragment == null) {
			contentFragment = new TouchCalcFragment();
			currentTag = getString(R.string.dashboard_back_item_touch_calc);
		}

		/**
		 * 常用
		 */
		String category = getString(R.string.dashboard_back_item_normal_calc_category);

        // Index 0. Its tag is currentTag and its fragment is contentFragment, both set just above,
        // so on a fresh start this entry and the first screen shown share one fragment object.
        DashBoardItem touchCalc = new DashBoardItem(currentTag, getString(R.string.app_full_name),
                                                    getString(R.string.dashboard_back_item_touch_calc),
                                                    R.drawable.img_category_changyong, categoryChangyongId,
                                                    category, contentFragment);
        // Gives this entry id 1, the same value as its category id argument.
        touchCalc.setId(categoryChangyongId);
		DashBoardItemRegistry.getInstance().add(touchCalc);
        touchCalc.setOnClickListener(new TouchCalcClickListener(this, touchCalc));

		// Index 1 reuses the touch calculator's tag and fragment, so switchFragment's tag
		// comparison treats it as the same screen as index 0. What it opens is up to
		// CurrencyClickListener.
		DashBoardItem currency = new DashBoardItem(currentTag, getString(R.string.app_full_name),
                                                   getString(R.string.dashboard_back_item_currency),
                                                   R.drawable.img_category_huilv, categoryChangyongId,
                                                   category, contentFragment);
		// Enabled only while isExchangeRateClick() returns false. The preference is read once,
		// when the list is built, so a later change shows only after the next rebuild.
		currency.setEnabled(!SharedPreferencesManager.isExchangeRateClick());
		currency.setOnClickListener(new CurrencyClickListener(this, currency));
		DashBoardItemRegistry.getInstance().add(currency);

		// Index 2 also shares the touch calculator's tag and fragment and relies on
		// UnitClickListener for its behaviour.
		DashBoardItem unit = new DashBoardItem(currentTag, getString(R.string.app_full_name),
                                               getString(R.string.dashboard_back_item_unit),
                                               R.drawable.img_category_danwei, categoryChangyongId,
                                               category, contentFragment);
		unit.setOnClickListener(new UnitClickListener(this, unit));
		DashBoardItemRegistry.getInstance().add(unit);

		// Index 3 has a null fragment and no URL, so only its BmiClickListener gives it behaviour
		// when chosen. Its tag, title and label are all the same BMI string.
		DashBoardItem bmi = new DashBoardItem(
				getString(R.string.dashboard_back_item_bmi),
				getString(R.string.dashboard_back_item_bmi),
				getString(R.string.dashboard_back_item_bmi),
				R.drawable.img_category_bmi, categoryChangyongId, category, null);
		// Reads the same preference as sportBmi below, so both BMI entries are enabled or disabled
		// together at build time.
		bmi.setEnabled(!SharedPreferencesManager.isBmiClick());
		bmi.setOnClickListener(new BmiClickListener(this, bmi));
		DashBoardItemRegistry.getInstance().add(bmi);


		/**
		 * 工薪福利个税计算器
		 */
		String incomeCategory = getString(R.string.dashboard_back_item_individual_income_tax_calc_category);
		// From here on, every entry except sportBmi gets the same fixed tag string, a null
		// fragment and a URL instead of a listener, so onNewIntent opens it as a CordovaFragment
		// page. This block uses categoryIncomeId throughout.
		DashBoardItem preTax = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_pre_tax_salary),
				getString(R.string.dashboard_back_item_pre_tax_salary),
				R.drawable.img_category_shuiqian, categoryIncomeId,
				incomeCategory, null);
		preTax.setUrl("file:///android_asset/cordova/www/cacl.html#income/income");
		// Index 4, the first entry of the second category.
		DashBoardItemRegistry.getInstance().add(preTax);

		DashBoardItem afterTax = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_after_tax_salary),
				getString(R.string.dashboard_back_item_after_tax_salary),
				R.drawable.img_category_shuihou, categoryIncomeId,
				incomeCategory, null);
		// Index 5. The same pattern repeats for each income entry below, each with its own # path
		// under income/.
		afterTax.setUrl("file:///android_asset/cordova/www/cacl.html#income/real-income");
		DashBoardItemRegistry.getInstance().add(afterTax);

		DashBoardItem laborAward = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",getString(
				R.string.dashboard_back_item_labor_remuneration),
				getString(R.string.dashboard_back_item_labor_remuneration),
				R.drawable.img_category_laowu, categoryIncomeId,
				incomeCategory, null);
		laborAward.setUrl("file:///android_asset/cordova/www/cacl.html#income/remuneration");
		DashBoardItemRegistry.getInstance().add(laborAward);

		DashBoardItem selfIncome = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_individual_operation),getString(R.string.dashboard_back_item_individual_operation),
				R.drawable.img_category_geti, categoryIncomeId, incomeCategory, null);
		selfIncome.setUrl("file:///android_asset/cordova/www/cacl.html#income/personal");
		DashBoardItemRegistry.getInstance().add(selfIncome);

		DashBoardItem incomeCbcz = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_income_cbcz),
				getString(R.string.dashboard_back_item_income_cbcz),
				R.drawable.img_category_chengbaochengzu, categoryIncomeId, incomeCategory, null);
		incomeCbcz.setUrl("file:///android_asset/cordova/www/cacl.html#income/cbcz");
		DashBoardItemRegistry.getInstance().add(incomeCbcz);

		DashBoardItem incomeNzj = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_income_nzj),
				getString(R.string.dashboard_back_item_income_nzj),
				R.drawable.img_category_nianzhongjiang, categoryIncomeId, incomeCategory, null);
		incomeNzj.setUrl("file:///android_asset/cordova/www/cacl.html#income/nzj");
		DashBoardItemRegistry.getInstance().add(incomeNzj);

		DashBoardItem incomeGcsd = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_income_gcsd),
				getString(R.string.dashboard_back_item_income_gcsd),
				R.drawable.img_category_gaochousuode, categoryIncomeId, incomeCategory, null);
		incomeGcsd.setUrl("file:///android_asset/cordova/www/cacl.html#income/gcsd");
		DashBoardItemRegistry.getInstance().add(incomeGcsd);

		DashBoardItem incomeTxqsy = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_income_txqsy),
				getString(R.string.dashboard_back_item_income_txqsy),
				R.drawable.img_category_texuquan, categoryIncomeId, incomeCategory, null);
		incomeTxqsy.setUrl("file:///android_asset/cordova/www/cacl.html#income/txqsy");
		DashBoardItemRegistry.getInstance().add(incomeTxqsy);

		DashBoardItem incomeCczl = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_income_cczl),
				getString(R.string.dashboard_back_item_income_cczl),
				R.drawable.img_category_caichanzulin, categoryIncomeId, incomeCategory, null);
		incomeCczl.setUrl("file:///android_asset/cordova/www/cacl.html#income/cczl");
		DashBoardItemRegistry.getInstance().add(incomeCczl);

		DashBoardItem incomeCczr = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_income_cczr),
				getString(R.string.dashboard_back_item_income_cczr),
				R.drawable.img_category_caichanzhuanrang, categoryIncomeId, incomeCategory, null);
		incomeCczr.setUrl("file:///android_asset/cordova/www/cacl.html#income/cczr");
		DashBoardItemRegistry.getInstance().add(incomeCczr);

		DashBoardItem incomeLxgx = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_income_lxgxhl),
				getString(R.string.dashboard_back_item_income_lxgxhl),
				R.drawable.img_category_lixixguxihongli, categoryIncomeId, incomeCategory, null);
		incomeLxgx.setUrl("file:///android_asset/cordova/www/cacl.html#income/lxgxhl");
		DashBoardItemRegistry.getInstance().add(incomeLxgx);

		DashBoardItem incomeOursd = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_income_oursd),
				getString(R.string.dashboard_back_item_income_oursd),
				R.drawable.img_category_ouransuode, categoryIncomeId, incomeCategory, null);
		incomeOursd.setUrl("file:///android_asset/cordova/www/cacl.html#income/oursd");
		DashBoardItemRegistry.getInstance().add(incomeOursd);

		DashBoardItem incomeQtsd = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_income_qtsd),
				getString(R.string.dashboard_back_item_income_qtsd),
				R.drawable.img_category_qitasuode, categoryIncomeId, incomeCategory, null);
		incomeQtsd.setUrl("file:///android_asset/cordova/www/cacl.html#income/qtsd");
		// Index 16, the last income entry, so the income block spans indices 4 to 16.
		DashBoardItemRegistry.getInstance().add(incomeQtsd);
	

		/**
		 * 房贷计算器
		 */
		String housingLoanCategory = getString(R.string.dashboard_back_item_housing_loan_calc_category);

		// Loan block, indices 17 to 25, all with categoryLoanId and the housingLoanCategory
		// string.
		DashBoardItem affordability = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_loan_affordability),
				getString(R.string.dashboard_back_item_loan_affordability),
				R.drawable.img_category_goufangpinggu, categoryLoanId, housingLoanCategory, null);
		affordability.setUrl("file:///android_asset/cordova/www/cacl.html#loan/affordability");
		DashBoardItemRegistry.getInstance().add(affordability);

		DashBoardItem equalInterest = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_loan_equalinterest),
				getString(R.string.dashboard_back_item_loan_equalinterest),
				R.drawable.img_category_dengebenxizuhe, categoryLoanId, housingLoanCategory, null);
		equalInterest.setUrl("file:///android_asset/cordova/www/cacl.html#loan/equalinterest");
		DashBoardItemRegistry.getInstance().add(equalInterest);

		DashBoardItem equalPrincipal = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_loan_qualprincipal),
				getString(R.string.dashboard_back_item_loan_qualprincipal),
				R.drawable.img_category_dengebenjinzuhe, categoryLoanId, housingLoanCategory, null);
		equalPrincipal.setUrl("file:///android_asset/cordova/www/cacl.html#loan/equalprincipal");
		DashBoardItemRegistry.getInstance().add(equalPrincipal);

		DashBoardItem equalInterestNormal = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_loan_equalinterest_normal),
				getString(R.string.dashboard_back_item_loan_equalinterest_normal),
				R.drawable.img_category_dengebenxi, categoryLoanId, housingLoanCategory, null);
		equalInterestNormal.setUrl("file:///android_asset/cordova/www/cacl.html#loan/equalinterestnormal");
		DashBoardItemRegistry.getInstance().add(equalInterestNormal);

		DashBoardItem equalPrincipalNormal = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_loan_qualprincipal_normal),
				getString(R.string.dashboard_back_item_loan_qualprincipal_normal),
				R.drawable.img_category_dengebenjin, categoryLoanId, housingLoanCategory, null);
		equalPrincipalNormal.setUrl("file:///android_asset/cordova/www/cacl.html#loan/equalprincipalnormal");
		DashBoardItemRegistry.getInstance().add(equalPrincipalNormal);

		DashBoardItem prepayment = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_loan_prepayment),
				getString(R.string.dashboard_back_item_loan_prepayment),
				R.drawable.img_category_tiqian, categoryLoanId, housingLoanCategory, null);
		prepayment.setUrl("file:///android_asset/cordova/www/cacl.html#loan/prepayment");
		DashBoardItemRegistry.getInstance().add(prepayment);

		DashBoardItem loanTax = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_loan_tax),
				getString(R.string.dashboard_back_item_loan_tax),
				R.drawable.img_category_shuifeijisuanqi, categoryLoanId, housingLoanCategory, null);
		loanTax.setUrl("file:///android_asset/cordova/www/cacl.html#loan/tax");
		DashBoardItemRegistry.getInstance().add(loanTax);

		DashBoardItem loanFund = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_loan_fund),
				getString(R.string.dashboard_back_item_loan_fund),
				R.drawable.img_category_gongjijindaikuanedu, categoryLoanId, housingLoanCategory, null);
		loanFund.setUrl("file:///android_asset/cordova/www/cacl.html#loan/fund");
		DashBoardItemRegistry.getInstance().add(loanFund);

		DashBoardItem loanSecond = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_loan_secondhand),
				getString(R.string.dashboard_back_item_loan_secondhand),
				R.drawable.img_category_ershoufang, categoryLoanId, housingLoanCategory, null);
		loanSecond.setUrl("file:///android_asset/cordova/www/cacl.html#loan/secondhand");
		// Index 25, the last loan entry.
		DashBoardItemRegistry.getInstance().add(loanSecond);


		/**
		 * 存款计算器
		 */
		String depositCategory = getString(R.string.dashboard_back_item_deposit_calc_category);

		// Deposit block, indices 26 to 33, all with categoryDepositId.
		DashBoardItem current = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_deposit_current),
				getString(R.string.dashboard_back_item_deposit_current),
				R.drawable.img_category_gyiqu, categoryDepositId, depositCategory, null);
		current.setUrl("file:///android_asset/cordova/www/cacl.html#deposit/current");
		DashBoardItemRegistry.getInstance().add(current);

		DashBoardItem zhengyincunkuan = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_deposit_zxzq),
				getString(R.string.dashboard_back_item_deposit_zxzq),
				R.drawable.img_category_zhengcun, categoryDepositId, depositCategory, null);
		zhengyincunkuan.setUrl("file:///android_asset/cordova/www/cacl.html#deposit/zxzq");
		DashBoardItemRegistry.getInstance().add(zhengyincunkuan);

		DashBoardItem lingyincunkuan = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_deposit_lxzq),
				getString(R.string.dashboard_back_item_deposit_lxzq),
				R.drawable.img_category_lingcun, categoryDepositId, depositCategory, null);
		lingyincunkuan.setUrl("file:///android_asset/cordova/www/cacl.html#deposit/lxzq");
		DashBoardItemRegistry.getInstance().add(lingyincunkuan);

		DashBoardItem dinghuocunkuan = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_deposit_dhlb),
				getString(R.string.dashboard_back_item_deposit_dhlb),
				R.drawable.img_category_dinghuo, categoryDepositId, depositCategory, null);
		dinghuocunkuan.setUrl("file:///android_asset/cordova/www/cacl.html#deposit/dhlb");
		DashBoardItemRegistry.getInstance().add(dinghuocunkuan);

		DashBoardItem cunkuanlingqu = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_bank_zclq),
				getString(R.string.dashboard_back_item_bank_zclq),
				R.drawable.img_category_zhengcunlingqu, categoryDepositId, depositCategory, null);
		// This entry and the three after it use bank/ paths in their URL while still carrying
		// categoryDepositId. Grouping follows the category id and category string passed in, not
		// the URL.
		cunkuanlingqu.setUrl("file:///android_asset/cordova/www/cacl.html#bank/zclq");
		DashBoardItemRegistry.getInstance().add(cunkuanlingqu);

		DashBoardItem cunbenquxi = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_bank_cbqx),
				getString(R.string.dashboard_back_item_bank_cbqx),
				R.drawable.img_category_cunbenquxi, categoryDepositId, depositCategory, null);
		cunbenquxi.setUrl("file:///android_asset/cordova/www/cacl.html#bank/cbqx");
		DashBoardItemRegistry.getInstance().add(cunbenquxi);

		DashBoardItem cunkuan = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_bank_tzck),
				getString(R.string.dashboard_back_item_bank_tzck),
				R.drawable.img_category_tongzhicunkuan, categoryDepositId, depositCategory, null);
		cunkuan.setUrl("file:///android_asset/cordova/www/cacl.html#bank/tzck");
		DashBoardItemRegistry.getInstance().add(cunkuan);

		DashBoardItem jiaoyucunkuan = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_bank_education),
				getString(R.string.dashboard_back_item_bank_education),
				R.drawable.img_category_jiaoyuchuxu, categoryDepositId, depositCategory, null);
		jiaoyucunkuan.setUrl("file:///android_asset/cordova/www/cacl.html#bank/education");
		DashBoardItemRegistry.getInstance().add(jiaoyucunkuan);


		/**
		 * 保险计算器
		 */
		String insuranceCategory = getString(R.string.dashboard_back_item_insurance_calc_category);

		// Insurance block, indices 34 to 39, all with categoryInsuranceId.
		DashBoardItem yiliaoxian = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_insurance_medical),
				getString(R.string.dashboard_back_item_insurance_medical),
				R.drawable.img_category_yiliao, categoryInsuranceId, insuranceCategory, null);
		yiliaoxian.setUrl("file:///android_asset/cordova/www/cacl.html#insurance/medical");
		DashBoardItemRegistry.getInstance().add(yiliaoxian);

		DashBoardItem gongshangxian = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_insurance_gongshang),
				getString(R.string.dashboard_back_item_insurance_gongshang),
				R.drawable.img_category_gongshang, categoryInsuranceId, insuranceCategory, null);
		gongshangxian.setUrl("file:///android_asset/cordova/www/cacl.html#insurance/gongshang");
		DashBoardItemRegistry.getInstance().add(gongshangxian);

		DashBoardItem yanglaoxian = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_insurance_yanglao),
				getString(R.string.dashboard_back_item_insurance_yanglao),
				R.drawable.img_category_yanglao, categoryInsuranceId, insuranceCategory, null);
		yanglaoxian.setUrl("file:///android_asset/cordova/www/cacl.html#insurance/yanglao");
		DashBoardItemRegistry.getInstance().add(yanglaoxian);

		DashBoardItem tuixiuxian = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_insurance_tuixiu),
				getString(R.string.dashboard_back_item_insurance_tuixiu),
				R.drawable.img_category_tuixiu, categoryInsuranceId, insuranceCategory, null);
		tuixiuxian.setUrl("file:///android_asset/cordova/www/cacl.html#insurance/tuixiu");
		DashBoardItemRegistry.getInstance().add(tuixiuxian);

		DashBoardItem shiyexian = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_insurance_shiye),
				getString(R.string.dashboard_back_item_insurance_shiye),
				R.drawable.img_category_shiyebaoxian, categoryInsuranceId, insuranceCategory, null);
		shiyexian.setUrl("file:///android_asset/cordova/www/cacl.html#insurance/shiye");
		DashBoardItemRegistry.getInstance().add(shiyexian);

		DashBoardItem shouxianedu = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_insurance_shouxian),
				getString(R.string.dashboard_back_item_insurance_shouxian),
				R.drawable.img_category_shouxianedu, categoryInsuranceId, insuranceCategory, null);
		shouxianedu.setUrl("file:///android_asset/cordova/www/cacl.html#insurance/shouxian");
		DashBoardItemRegistry.getInstance().add(shouxianedu);


		/**
		 * 运动计算器
		 */
		String sportCategory = getString(R.string.dashboard_back_item_sport_category); //运动计算器

		// Index 40, the second BMI entry. It has the same strings and icon as index 3 but
		// categorySportId and its own SportBmiClickListener, and like index 3 it has no URL, so it
		// is never opened as a web page.
		DashBoardItem sportBmi = new DashBoardItem(
				getString(R.string.dashboard_back_item_bmi),
				getString(R.string.dashboard_back_item_bmi),
				getString(R.string.dashboard_back_item_bmi),
				R.drawable.img_category_bmi, categorySportId, sportCategory, null);
		sportBmi.setEnabled(!SharedPreferencesManager.isBmiClick());
		// The listener is a different class from the one on index 3, so the two BMI entries can
		// act differently when chosen even though their labels match.
		sportBmi.setOnClickListener(new SportBmiClickListener(this, sportBmi));
		DashBoardItemRegistry.getInstance().add(sportBmi);

		// Index 41, the first web entry of the sport block, which ends at index 45.
		DashBoardItem paobu = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_sport_runexp),
				getString(R.string.dashboard_back_item_sport_runexp),
				R.drawable.img_category_paobuxiaohao, categorySportId, sportCategory, null);
		paobu.setUrl("file:///android_asset/cordova/www/cacl.html#sport/runexp");
		DashBoardItemRegistry.getInstance().add(paobu);

		DashBoardItem paobuxunlian = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_sport_run),
				getString(R.string.dashboard_back_item_sport_run),
				R.drawable.img_category_paobuxunlian, categorySportId, sportCategory, null);
		paobuxunlian.setUrl("file:///android_asset/cordova/www/cacl.html#sport/run");
		DashBoardItemRegistry.getInstance().add(paobuxunlian);

		DashBoardItem basal = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_sport_basal),
				getString(R.string.dashboard_back_item_sport_basal),
				R.drawable.img_category_jichudaixie, categorySportId, sportCategory, null);
		basal.setUrl("file:///android_asset/cordova/www/cacl.html#sport/basal");
		DashBoardItemRegistry.getInstance().add(basal);

		DashBoardItem kalilu = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_sport_exp),
				getString(R.string.dashboard_back_item_sport_exp),
				R.drawable.img_category_kalilu, categorySportId, sportCategory, null);
		kalilu.setUrl("file:///android_asset/cordova/www/cacl.html#sport/exp");
		DashBoardItemRegistry.getInstance().add(kalilu);

		DashBoardItem meirikalilu = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_sport_dayexp),
				getString(R.string.dashboard_back_item_sport_dayexp),
				R.drawable.img_category_meirikalilu, categorySportId, sportCategory, null);
		meirikalilu.setUrl("file:///android_asset/cordova/www/cacl.html#sport/dayexp");
		DashBoardItemRegistry.getInstance().add(meirikalilu);


		/**
		 * 生活计算器
		 */
		String life = getString(R.string.dashboard_back_item_life_calc_category);

		// Life block, indices 46 to 51, all with categoryLifeId.
		DashBoardItem birth = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_life_birth),
				getString(R.string.dashboard_back_item_life_birth),
				R.drawable.img_category_shengchenbazi, categoryLifeId, life, null);
		birth.setUrl("file:///android_asset/cordova/www/cacl.html#life/birth");
		DashBoardItemRegistry.getInstance().add(birth);

		DashBoardItem mobile = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_life_mobile),
				getString(R.string.dashboard_back_item_life_mobile),
				R.drawable.img_category_shoujiguishudi, categoryLifeId, life, null);
		mobile.setUrl("file:///android_asset/cordova/www/cacl.html#life/mobile");
		DashBoardItemRegistry.getInstance().add(mobile);

		DashBoardItem luck = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_life_luck),
				getString(R.string.dashboard_back_item_life_luck),
				R.drawable.img_category_renpinjisuanqi, categoryLifeId, life, null);
		luck.setUrl("file:///android_asset/cordova/www/cacl.html#life/luck");
		DashBoardItemRegistry.getInstance().add(luck);

		DashBoardItem loverForever = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_life_fate),
				getString(R.string.dashboard_back_item_life_fate),
				R.drawable.img_category_yuanfen, categoryLifeId, life, null);
		loverForever.setUrl("file:///android_asset/cordova/www/cacl.html#life/fate");
		DashBoardItemRegistry.getInstance().add(loverForever);

		DashBoardItem ip = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_life_ip),
				getString(R.string.dashboard_back_item_life_ip),
				R.drawable.img_category_ip, categoryLifeId, life, null);
		ip.setUrl("file:///android_asset/cordova/www/cacl.html#life/ip");
		DashBoardItemRegistry.getInstance().add(ip);

		DashBoardItem identity = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_life_indentity),
				getString(R.string.dashboard_back_item_life_indentity),
				R.drawable.img_category_guishudi, categoryLifeId, life, null);
		identity.setUrl("file:///android_asset/cordova/www/cacl.html#life/indentity");
		DashBoardItemRegistry.getInstance().add(identity);


		/**
		 * 股票计算器
		 */
		String stockCategory = getString(R.string.dashboard_back_item_stock_calc_category);

		// Stock block, indices 52 to 55, all with categoryStockId.
		DashBoardItem jiaoyishouxufei = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_stock_jysxf),
				getString(R.string.dashboard_back_item_stock_jysxf),
				R.drawable.img_category_jiaoyishouxufei, categoryStockId, stockCategory, null);
		jiaoyishouxufei.setUrl("file:///android_asset/cordova/www/cacl.html#stock/jysxf");
		DashBoardItemRegistry.getInstance().add(jiaoyishouxufei);

		DashBoardItem tzsy = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_stock_tzsy),
				getString(R.string.dashboard_back_item_stock_tzsy),
				R.drawable.img_category_touzisunyi, categoryStockId, stockCategory, null);
		tzsy.setUrl("file:///android_asset/cordova/www/cacl.html#stock/tzsy");
		DashBoardItemRegistry.getInstance().add(tzsy);

		DashBoardItem bbmc = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_stock_bbmc),
				getString(R.string.dashboard_back_item_stock_bbmc),
				R.drawable.img_category_baobenmaichujia, categoryStockId, stockCategory, null);
		bbmc.setUrl("file:///android_asset/cordova/www/cacl.html#stock/bbmc");
		DashBoardItemRegistry.getInstance().add(bbmc);

		DashBoardItem shiyinglv = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_stock_bond_profit),
				getString(R.string.dashboard_back_item_stock_bond_profit),
				R.drawable.img_category_shiyinglv, categoryStockId, stockCategory, null);
		shiyinglv.setUrl("file:///android_asset/cordova/www/cacl.html#stock/bond-profit");
		DashBoardItemRegistry.getInstance().add(shiyinglv);


		/**
		 * 基金计算器
		 */
		String jijinCategory = getString(R.string.dashboard_back_item_fund_calc_category);

		// Fund block, indices 56 to 59, all with categoryFundId.
		DashBoardItem rengou = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_fund_rgfe),
				getString(R.string.dashboard_back_item_fund_rgfe),
				R.drawable.img_category_rengoufene, categoryFundId, jijinCategory, null);
		rengou.setUrl("file:///android_asset/cordova/www/cacl.html#fund/rgfe");
		DashBoardItemRegistry.getInstance().add(rengou);

		DashBoardItem shengou = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_fund_sgfe),
				getString(R.string.dashboard_back_item_fund_sgfe),
				R.drawable.img_category_shengoufene, categoryFundId, jijinCategory, null);
		shengou.setUrl("file:///android_asset/cordova/www/cacl.html#fund/sgfe");
		DashBoardItemRegistry.getInstance().add(shengou);

		DashBoardItem shuhuizijin = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_fund_shzj),
				getString(R.string.dashboard_back_item_fund_shzj),
				R.drawable.img_category_shuhuizijin, categoryFundId, jijinCategory, null);
		shuhuizijin.setUrl("file:///android_asset/cordova/www/cacl.html#fund/dhzj");
		DashBoardItemRegistry.getInstance().add(shuhuizijin);

		DashBoardItem fenjisunyi = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_fund_fbsy),
				getString(R.string.dashboard_back_item_fund_fbsy),
				R.drawable.img_category_fengjisunyi, categoryFundId, jijinCategory, null);
		fenjisunyi.setUrl("file:///android_asset/cordova/www/cacl.html#fund/fbxy");
		DashBoardItemRegistry.getInstance().add(fenjisunyi);


		/**
		 * 债券计算器
		 */
		String zhaiquanCategory = getString(R.string.dashboard_back_item_bond_calc_category);

		// Bond block, indices 60 to 63, all with categoryBondId.
		DashBoardItem zhaiquanshouyilv = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_bond_syl),
				getString(R.string.dashboard_back_item_bond_syl),
				R.drawable.img_category_zhaiquanshouyilv, categoryBondId, zhaiquanCategory, null);
		zhaiquanshouyilv.setUrl("file:///android_asset/cordova/www/cacl.html#bond/syl");
		DashBoardItemRegistry.getInstance().add(zhaiquanshouyilv);

		DashBoardItem daoqishouyilv = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_bond_dqsyl),
				getString(R.string.dashboard_back_item_bond_dqsyl),
				R.drawable.img_category_daoqishouyilv, categoryBondId, zhaiquanCategory, null);
		daoqishouyilv.setUrl("file:///android_asset/cordova/www/cacl.html#bond/dqsyl");
		DashBoardItemRegistry.getInstance().add(daoqishouyilv);

		DashBoardItem rengoushouyilv = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_bond_rgsyl),
				getString(R.string.dashboard_back_item_bond_rgsyl),
				R.drawable.img_category_rengoushouyilv, categoryBondId, zhaiquanCategory, null);
		rengoushouyilv.setUrl("file:///android_asset/cordova/www/cacl.html#bond/rgsyl");
		DashBoardItemRegistry.getInstance().add(rengoushouyilv);

		DashBoardItem maimaibijiao = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_bond_mmbj),
				getString(R.string.dashboard_back_item_bond_mmbj),
				R.drawable.img_category_maimaibijiao, categoryBondId, zhaiquanCategory, null);
		maimaibijiao.setUrl("file:///android_asset/cordova/www/cacl.html#bond/mmbj");
		DashBoardItemRegistry.getInstance().add(maimaibijiao);


		/**
		 * 汽车计算器
		 */
		String carCategory = getString(R.string.dashboard_back_item_car_calc_category);

		// Car block, indices 64 and 65, with categoryCarId.
		DashBoardItem quankuangouche = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_car_full),
				getString(R.string.dashboard_back_item_car_full),
				R.drawable.img_category_quankuangouche, categoryCarId, carCategory, null);
		quankuangouche.setUrl("file:///android_asset/cordova/www/cacl.html#car/full");
		DashBoardItemRegistry.getInstance().add(quankuangouche);

		DashBoardItem daikuangouche = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_car_loan),
				getString(R.string.dashboard_back_item_car_loan),
				R.drawable.img_category_daikuangouche, categoryCarId, carCategory, null);
		daikuangouche.setUrl("file:///android_asset/cordova/www/cacl.html#car/loan");
		DashBoardItemRegistry.getInstance().add(daikuangouche);


		/**
		 * 外汇计算器
		 */
		String forexCategory = getString(R.string.dashboard_back_item_forex_calc_category);

		// Forex block, indices 66 to 70, all with categoryForexId.
		DashBoardItem gouhui = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_forex_buy),
				getString(R.string.dashboard_back_item_forex_buy),
				R.drawable.img_category_gouhui, categoryForexId, forexCategory, null);
		gouhui.setUrl("file:///android_asset/cordova/www/cacl.html#forex/buy");
		DashBoardItemRegistry.getInstance().add(gouhui);

		DashBoardItem jiehui = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_forex_settle),
				getString(R.string.dashboard_back_item_forex_settle),
				R.drawable.img_category_jiehui, categoryForexId, forexCategory, null);
		jiehui.setUrl("file:///android_asset/cordova/www/cacl.html#forex/settle");
		DashBoardItemRegistry.getInstance().add(jiehui);

		DashBoardItem jianduihuan = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_forex_exchange),
				getString(R.string.dashboard_back_item_forex_exchange),
				R.drawable.img_category_waihuijianduihuan, categoryForexId, forexCategory, null);
		jianduihuan.setUrl("file:///android_asset/cordova/www/cacl.html#forex/exchange");
		DashBoardItemRegistry.getInstance().add(jianduihuan);

		DashBoardItem chuxu = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_forex_deposit),
				getString(R.string.dashboard_back_item_forex_deposit),
				R.drawable.img_category_waihuichuxu, categoryForexId, forexCategory, null);
		chuxu.setUrl("file:///android_asset/cordova/www/cacl.html#forex/deposit");
		DashBoardItemRegistry.getInstance().add(chuxu);

		DashBoardItem yinhanghesuan = new DashBoardItem("com.galvitor.talent.common.view.adapter.CommonImageTextItem.COMMON_TAG_CORDOVA",
				getString(R.string.dashboard_back_item_forex_compare),
				getString(R.string.dashboard_back_item_forex_compare),
				R.drawable.img_category_najiayinhanghesuan, categoryForexId, forexCategory, null);
		yinhanghesuan.setUrl("file:///android_asset/cordova/www/cacl.html#forex/compare");
		// Index 70 is the last entry, so the finished registry holds 71 entries: 4 common, 13
		// income, 9 loan, 8 deposit, 6 insurance, 6 sport, 6 life, 4 stock, 4 fund, 4 bond, 2 car
		// and 5 forex.
		DashBoardItemRegistry.getInstance().add(yinhanghesuan);

}

	/**
	 * The up-navigation image depends on the share-prompt preference:
	 * actionbar_up_navigation_new_bkg when isSharePromptDisabled() is true,
	 * actionbar_up_navigation_bkg otherwise. Each branch then splits on API level. Honeycomb (API
	 * 11) and later go through ActionBarUtil.setup, which also gets the app name; earlier versions
	 * set only the home image through the action bar helper.
	 */
	final void setupActionBar() {
		if (SharedPreferencesManager.isSharePromptDisabled()) {

			// Apart from the drawable, this branch and the one in the else part are the same, so a
			// change to one API-level path usually belongs in both.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ActionBarUtil
						.setup(null,
								this,
								getResources()
										.getDrawable(
												R.drawable.actionbar_up_navigation_new_bkg),
								R.string.app_full_name);
			} else {
				// set up action bar
				getActionBarHelper()
						.setHomeButtonImage(
								R.drawable.actionbar_up_navigation_new_bkg);
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				ActionBarUtil
						.setup(null,
								this,
								getResources()
										.getDrawable(
												R.drawable.actionbar_up_navigation_bkg),
								R.string.app_full_name);
			} else {
				// set up action bar
				getActionBarHelper().setHomeButtonImage(
						R.drawable.actionbar_up_navigation_bkg);
			}
		}
	}

	/**
	 * Shows the share dialog only when the preference manager reports it is due, passing "share"
	 * and the content from ShareContent.getContent().
	 */
	private void shareIfEnabled() {
		if (SharedPreferencesManager.isShareDialogDue()) {
			shareContent("share", ShareContent.getContent());
		}
		// The counter is raised after the check on every call, whether or not the dialog was
		// shown, so isShareDialogDue judges by the count from earlier calls, not including this
		// one.
		SharedPreferencesManager.incrementShareDialogCount();
	}
}
