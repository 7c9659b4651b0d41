/*
 * Callback pair reporting confirm or cancel, each tagged with dialogIndex.
 */
package com.obtenex.interfaces;

public interface PromptDialogInterface {
    void onClickSure(int dialogIndex);
    void onClickCancel(int dialogIndex);
}
