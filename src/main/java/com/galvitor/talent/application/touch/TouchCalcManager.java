/*
 * Holds one touch calculator state for the whole process, created lazily by getInstance from the
 * expression, cursor and result stored in preferences. Each editing call changes the expression
 * and cursor in memory and then writes all three values back through save, so a restart resumes at
 * the same point. evaluate maps the display operators to ones the expression library parses,
 * computes a double and rounds it for display.
 */
package com.galvitor.talent.application.touch;

import java.math.BigDecimal;
import java.math.MathContext;

import net.objecthunter.exp4j.ExpressionBuilder;

import com.galvitor.talent.CalcTalentApp;
import com.galvitor.talent.common.prefs.SharedPreferencesManager;
import com.puntek.calculator.R;

/**
 * The touch calculator's state: the expression, the cursor in it and the last result. It is read
 * from SharedPreferencesManager when first used and saved there after every change.
 */
public class TouchCalcManager {

	private static TouchCalcManager instance;

	private String expression;
	private int cursor;
	private String result;

	private TouchCalcManager() {
		expression = SharedPreferencesManager.getCurrentEval();
		result = SharedPreferencesManager.getCurrentResult();
		// Clamped to the expression length so that substring in input and delete stays in range.
		cursor = Math.min(SharedPreferencesManager.getCurrentSelection(), expression.length());
	}

	/**
	 * Synchronized because SplashLoader first calls this from its background thread, while the UI
	 * thread may call it too.
	 */
	public static synchronized TouchCalcManager getInstance() {
		if (instance == null) {
			instance = new TouchCalcManager();
		}
		return instance;
	}

	public String getExpression() {
		return expression;
	}

	public int getCursor() {
		return cursor;
	}

	public String getResult() {
		return result;
	}

	public void setCursor(int cursor) {
		// Clamped to the range 0 to length. With expression "12+3" (length 4), 9 becomes 4 and -1
		// becomes 0.
		this.cursor = Math.max(0, Math.min(cursor, expression.length()));
	}

	/** Inserts the text of a key at the cursor and moves the cursor behind it. */
	public void input(String text) {
		// Example: with expression "12" and cursor 1, input "+" gives "1+2" with the cursor at 2.
		expression = expression.substring(0, cursor) + text + expression.substring(cursor);
		cursor += text.length();
		save();
	}

	/** Deletes the character before the cursor. */
	public void delete() {
		// At cursor 0 nothing changes and nothing is saved.
		if (cursor > 0) {
			expression = expression.substring(0, cursor - 1) + expression.substring(cursor);
			cursor--;
			save();
		}
	}

	/** Clears the expression and the result. */
	public void reset() {
		expression = "";
		cursor = 0;
		// After clearing, the result shows "0" rather than being empty.
		result = "0";
		save();
	}

	/**
	 * Evaluates the expression: × ÷ − are * / -, and % divides by 100. A malformed expression, a
	 * division by zero or an overflow gives the error text as the result.
	 */
	public void evaluate() {
		// Percent is rewritten as text, so "50%" is evaluated as 50/100, which is 0.5.
		String eval = expression.replace('×', '*').replace('÷', '/').replace('−', '-')
				.replace("%", "/100");
		try {
			double value = new ExpressionBuilder(eval).build().evaluate();
			// 15 significant digits hide the binary noise, as in 0.1+0.2.
			result = new BigDecimal(value).round(new MathContext(15)).stripTrailingZeros()
					.toPlainString();
		} catch (RuntimeException e) {
			// Also reached when the value is infinite or NaN, because new BigDecimal throws
			// NumberFormatException for those.
			result = CalcTalentApp.getContext().getString(R.string.touch_calc_error);
		}
		// Saved on error too, so the error text is stored as the result.
		save();
	}

	private void save() {
		// Always writes the result, the expression and the cursor together.
		SharedPreferencesManager.saveCurrentState(result, expression, cursor);
	}
}
