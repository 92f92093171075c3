/*
 * Forwards LiveData updates to CarManagerActivity: branch 0 sends a String to showToastMessage,
 * and any other branch sends a Boolean to handleDeleteResult.
 */
package com.cyvotix.lib_car.view;

public final class CarManagerObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final CarManagerActivity activity;

    public CarManagerObserver(CarManagerActivity carManagerActivity, int i) {
        this.branch = i;
        this.activity = carManagerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
                this.activity.showToastMessage((String) obj);
                return;
            // Every non-zero branch expects a Boolean here.
            default:
                this.activity.handleDeleteResult((Boolean) obj);
                return;
        }
    }
}
