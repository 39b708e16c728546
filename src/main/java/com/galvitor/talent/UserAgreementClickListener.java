/*
 * Click handler holding a PrivacyDialog. It starts DlActivity from the dialog's activity with
 * "flg" set to 2, so DlActivity loads its user-agreement page.
 */
package com.galvitor.talent;

import android.content.Intent;
import android.view.View;

final class UserAgreementClickListener implements View.OnClickListener {
    final PrivacyDialog dialog;

    UserAgreementClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 打开用户协议界面
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog.activity, DlActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("flg", 2);

        dialog.activity.startActivity(intent);
    }

}
