/*
 * Holds the URLs a WebView loads for each calculator page bundled in the app's assets. Every
 * calculator constant points at the same HTML file, cordova/www/cacl.html, and differs only in the
 * fragment after '#'. That fragment is written as section/name, grouped here by section: income,
 * loan, deposit, bank, insurance, sport, life, stock, fund, bond, car, forex and unit. The BMI
 * page is the one URL outside this scheme.
 */
package com.galvitor.talent.common.cordava;

/**
 * Contains only static string constants, so callers read the fields directly and never need an
 * instance.
 */
public class CalcPageUrls {
	// Income
	public static final String INCOME_INCOME = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/income";
	public static final String INCOME_REAL_INCOME = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/real-income";
	public static final String INCOME_REMUNERATION = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/remuneration";
	public static final String INCOME_PERSONAL = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/personal";
	public static final String INCOME_CBCZ = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/cbcz";
	public static final String INCOME_NZJ = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/nzj";
	public static final String INCOME_GCSD = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/gcsd";
	public static final String INCOME_TXQSY = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/txqsy";
	public static final String INCOME_CCZL = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/cczl";
	public static final String INCOME_CCZR = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/cczr";
	public static final String INCOME_LXGXHL = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/lxgxhl";
	public static final String INCOME_OURSD = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/oursd";
	public static final String INCOME_QTSD = "file:///android_asset/cordova"
			+ "/www/cacl.html#income/qtsd";

	// Loan
	public static final String LOAN_AFFORDABILITY = "file:///android_asset/cordova"
			+ "/www/cacl.html#loan/affordability";
	/**
	 * Loan routes share the loan/ section. The equal-interest and equal-principal pairs each have
	 * a plain route and a separate route ending in normal, which are distinct fragments.
	 */
	public static final String LOAN_EQUAL_INTEREST = "file:///android_asset/cordova"
			+ "/www/cacl.html#loan/equalinterest";
	public static final String LOAN_EQUAL_PRINCIPAL = "file:///android_asset/cordova"
			+ "/www/cacl.html#loan/equalprincipal";
	public static final String LOAN_EQUAL_INTEREST_NORMAL = "file:///android_asset/cordova"
			+ "/www/cacl.html#loan/equalinterestnormal";
	public static final String LOAN_EQUAL_PRINCIPAL_NORMAL = "file:///android_asset/cordova"
			+ "/www/cacl.html#loan/equalprincipalnormal";
	public static final String LOAN_PREPAYMENT = "file:///android_asset/cordova"
			+ "/www/cacl.html#loan/prepayment";
	public static final String LOAN_TAX = "file:///android_asset/cordova"
			+ "/www/cacl.html#loan/tax";
	public static final String LOAN_FUND = "file:///android_asset/cordova"
			+ "/www/cacl.html#loan/fund";
	public static final String LOAN_SECONDHAND = "file:///android_asset/cordova"
			+ "/www/cacl.html#loan/secondhand";

	// Deposit
	public static final String DEPOSIT_CURRENT = "file:///android_asset/cordova"
			+ "/www/cacl.html#deposit/current";
	/**
	 * Deposit routes use the deposit/ section, with the fragment name in lowercase like the
	 * constant's suffix.
	 */
	public static final String DEPOSIT_ZXZQ = "file:///android_asset/cordova"
			+ "/www/cacl.html#deposit/zxzq";
	public static final String DEPOSIT_LXZQ = "file:///android_asset/cordova"
			+ "/www/cacl.html#deposit/lxzq";
	public static final String DEPOSIT_DHLB = "file:///android_asset/cordova"
			+ "/www/cacl.html#deposit/dhlb";

	// Bank
	public static final String BANK_ZCLQ = "file:///android_asset/cordova"
			+ "/www/cacl.html#bank/zclq";
	/**
	 * Bank routes follow the same pattern under bank/. A constant's suffix and its fragment name
	 * match in every group here, so renaming one should keep the other in step.
	 */
	public static final String BANK_CBQX = "file:///android_asset/cordova"
			+ "/www/cacl.html#bank/cbqx";
	public static final String BANK_TZCK = "file:///android_asset/cordova"
			+ "/www/cacl.html#bank/tzck";
	public static final String BANK_EDUCATION = "file:///android_asset/cordova"
			+ "/www/cacl.html#bank/education";

	// Insurance
	public static final String INSURANCE_MEDICAL = "file:///android_asset/cordova"
			+ "/www/cacl.html#insurance/medical";
	/**
	 * Insurance routes use the insurance/ section. Nothing on the Java side checks a fragment, so
	 * a misspelled route still loads the same page, only at a different fragment.
	 */
	public static final String INSURANCE_GONGSHANG = "file:///android_asset/cordova"
			+ "/www/cacl.html#insurance/gongshang";
	public static final String INSURANCE_YANGLAO = "file:///android_asset/cordova"
			+ "/www/cacl.html#insurance/yanglao";
	public static final String INSURANCE_TUIXIU = "file:///android_asset/cordova"
			+ "/www/cacl.html#insurance/tuixiu";
	public static final String INSURANCE_SHIYE = "file:///android_asset/cordova"
			+ "/www/cacl.html#insurance/shiye";
	public static final String INSURANCE_SHOUXIAN = "file:///android_asset/cordova"
			+ "/www/cacl.html#insurance/shouxian";

	// Sports
	public static final String SPORT_RUNEXP = "file:///android_asset/cordova"
			+ "/www/cacl.html#sport/runexp";
	/**
	 * Sport routes use the singular sport/ section, even though their heading reads Sports.
	 */
	public static final String SPORT_RUN = "file:///android_asset/cordova"
			+ "/www/cacl.html#sport/run";
	public static final String SPORT_BASAL = "file:///android_asset/cordova"
			+ "/www/cacl.html#sport/basal";
	public static final String SPORT_EXP = "file:///android_asset/cordova"
			+ "/www/cacl.html#sport/exp";
	public static final String SPORT_DAYEXP = "file:///android_asset/cordova"
			+ "/www/cacl.html#sport/dayexp";

	// Life
	public static final String LIFE_BIRTH = "file:///android_asset/cordova"
			+ "/www/cacl.html#life/birth";
	/**
	 * Life routes use the life/ section. Each fragment name here is the lowercase form of the
	 * constant's suffix, spelled as written.
	 */
	public static final String LIFE_MOBILE = "file:///android_asset/cordova"
			+ "/www/cacl.html#life/mobile";
	public static final String LIFE_LUCK = "file:///android_asset/cordova"
			+ "/www/cacl.html#life/luck";
	public static final String LIFE_FATE = "file:///android_asset/cordova"
			+ "/www/cacl.html#life/fate";
	public static final String LIFE_IP = "file:///android_asset/cordova"
			+ "/www/cacl.html#life/ip";
	public static final String LIFE_INDENTITY = "file:///android_asset/cordova"
			+ "/www/cacl.html#life/indentity";

	// Stock

	public static final String STOCK_JYSXF = "file:///android_asset/cordova"
			+ "/www/cacl.html#stock/jysxf";
	/**
	 * Stock routes use stock/. Fragment names may contain hyphens, as in bond-profit, which stays
	 * part of the literal fragment text.
	 */
	public static final String STOCK_TZSY = "file:///android_asset/cordova"
			+ "/www/cacl.html#stock/tzsy";
	public static final String STOCK_BBMC = "file:///android_asset/cordova"
			+ "/www/cacl.html#stock/bbmc";
	public static final String STOCK_BOND_PROFIT = "file:///android_asset/cordova"
			+ "/www/cacl.html#stock/bond-profit";

	// Fund
	public static final String FUND_RGFE = "file:///android_asset/cordova"
			+ "/www/cacl.html#fund/rgfe";
	/**
	 * Fund routes use the fund/ section.
	 */
	public static final String FUND_SGFE = "file:///android_asset/cordova"
			+ "/www/cacl.html#fund/sgfe";
	public static final String FUND_DHZJ = "file:///android_asset/cordova"
			+ "/www/cacl.html#fund/dhzj";
	public static final String FUND_FBXY = "file:///android_asset/cordova"
			+ "/www/cacl.html#fund/fbxy";

	// Bond
	public static final String BOND_SYL = "file:///android_asset/cordova"
			+ "/www/cacl.html#bond/syl";
	/**
	 * Bond routes use the bond/ section, which is separate from the stock/bond-profit route above.
	 */
	public static final String BOND_DQSYL = "file:///android_asset/cordova"
			+ "/www/cacl.html#bond/dqsyl";
	public static final String BOND_RGSYL = "file:///android_asset/cordova"
			+ "/www/cacl.html#bond/rgsyl";
	public static final String BOND_MMBJ = "file:///android_asset/cordova"
			+ "/www/cacl.html#bond/mmbj";

	// Car
	public static final String CAR_FULL = "file:///android_asset/cordova"
			+ "/www/cacl.html#car/full";
	/**
	 * Car routes use the car/ section, with full and loan as the two fragment names.
	 */
	public static final String CAR_LOAN = "file:///android_asset/cordova"
			+ "/www/cacl.html#car/loan";

	// Forex
	public static final String FOREX_BUY = "file:///android_asset/cordova"
			+ "/www/cacl.html#forex/buy";
	/**
	 * Forex routes use the forex/ section, with five fragment names from buy to compare.
	 */
	public static final String FOREX_SETTLE = "file:///android_asset/cordova"
			+ "/www/cacl.html#forex/settle";
	public static final String FOREX_EXCHANGE = "file:///android_asset/cordova"
			+ "/www/cacl.html#forex/exchange";
	public static final String FOREX_DEPOSIT = "file:///android_asset/cordova"
			+ "/www/cacl.html#forex/deposit";
	public static final String FOREX_COMPARE = "file:///android_asset/cordova"
			+ "/www/cacl.html#forex/compare";

	// Unit
	public static final String UNIT_CONVERT = "file:///android_asset/cordova"
			+ "/www/cacl.html#unit/convert";

	/**
	 * Equals the common prefix that each calculator constant above writes out in full. For
	 * example, BASE_URL + "unit/convert" yields the same string as UNIT_CONVERT. Being private, it
	 * can be read only inside this class.
	 */
	private static final String BASE_URL = "file:///android_asset/cordova/www/cacl.html#";

	/**
	 * Points to a different asset path, www directly under android_asset rather than under
	 * cordova, and has no fragment, so it loads its own page rather than cacl.html.
	 */
	public static final String BMI_INDEX_URL = "file:///android_asset/www/bmiindex.html";

}
