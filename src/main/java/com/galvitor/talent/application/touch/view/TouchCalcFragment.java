/*
 * Shows the shared TouchCalcManager state in an expression field and a result view. Each key click
 * from the dashboard first copies the field's selection start into the manager as the cursor, then
 * lets the manager change the state, then redraws both views from it. The manager, not the field,
 * holds the state.
 */
package com.galvitor.talent.application.touch.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galvitor.talent.application.touch.TouchCalcManager;
import com.galvitor.talent.common.activity.slide.CalcFragment;
import com.puntek.calculator.R;

/**
 * The touch calculator: an expression field with a cursor and no soft keyboard, the result, and
 * keys whose clicks the dashboard hands to handleClick.
 */
public class TouchCalcFragment extends CalcFragment {

	private EditText expressionView;
	private TextView resultView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.touch_calc_fragment, container, false);
		expressionView = view.findViewById(R.id.touch_calc_expression);
		// The field keeps focus and a visible cursor for placing the insertion point, but tapping
		// it never raises the keyboard.
		expressionView.setShowSoftInputOnFocus(false);
		resultView = view.findViewById(R.id.touch_calc_result);
		return view;
	}

	/** The state is drawn each time the screen comes back, as Back may have reset it meanwhile. */
	@Override
	public void onResume() {
		super.onResume();
		show();
	}

	@Override
	public boolean shouldHandleClick() {
		// Returning true makes the dashboard hand key clicks to handleClick.
		return true;
	}

	/** C clears, ⌫ deletes before the cursor, = evaluates; any other key inserts its text. */
	@Override
	public void handleClick(View view) {
		TouchCalcManager manager = TouchCalcManager.getInstance();
		// Read before the action, so a tap that moved the cursor in the field is honoured; a
		// selected range collapses to its start.
		manager.setCursor(expressionView.getSelectionStart());
		int id = view.getId();
		if (id == R.id.touch_calc_clear) {
			manager.reset();
		} else if (id == R.id.touch_calc_delete) {
			manager.delete();
		} else if (id == R.id.touch_calc_equals) {
			manager.evaluate();
		} else {
			// Digits, operators and any other key insert their label, so a key's text must be
			// something evaluate accepts or maps.
			manager.input(((Button) view).getText().toString());
		}
		show();
	}

	private void show() {
		TouchCalcManager manager = TouchCalcManager.getInstance();
		expressionView.setText(manager.getExpression());
		// Valid because the manager keeps the cursor within the expression length.
		expressionView.setSelection(manager.getCursor());
		resultView.setText(manager.getResult());
	}
}
