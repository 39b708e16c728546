/*
 * Click handler holding a PrivacyDialog. It starts DlActivity from the dialog's activity with
 * "flg" set to 1, so DlActivity loads its privacy-policy page.
 */
package com.galvitor.talent;

import android.content.Intent;
import android.view.View;

final class PrivacyPolicyClickListener implements View.OnClickListener {
    final PrivacyDialog dialog;

    PrivacyPolicyClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 打开隐私政策界面
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog.activity, DlActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("flg", 1);

        dialog.activity.startActivity(intent);
    }

}
