/*
 * Connects PersonalSettingActivity's six settings rows to its click handlers. The constructor
 * looks up each row by id, keeps a reference to it, and attaches a debounced listener that calls
 * the matching activity method: about, personal info, account security, close account, pay
 * settings or logout. No view fields are injected, only clicks. unbind removes every listener and
 * clears the references, and a second call throws.
 */
package com.cyvotix.lib_account.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_account.R;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
	private PersonalSettingActivity target;

	private View viewAbout;
	private View viewPersonalInfo;
	private View viewAccountSecurity;
	private View viewCloseAccount;
	private View viewPaySet;
	private View viewLogout;

	public PersonalSettingActivity_ViewBinding(PersonalSettingActivity target) {
		// With no root given, lookups run against the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View source) {
		this.target = target;

		View view;
		// A missing row id fails here during binding, not later when the row is clicked.
		view = Utils.findRequiredView(source, R.id.setting_ll_about, "method 'gotoAbout'");
		viewAbout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.gotoAbout();
			}
		});
		view = Utils.findRequiredView(source, R.id.settting_ll_personalinfo, "method 'gotoPersonalInfo'");
		viewPersonalInfo = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.gotoPersonalInfo();
			}
		});
		view = Utils.findRequiredView(source, R.id.setting_ll_account, "method 'gotoAccountSecurity'");
		viewAccountSecurity = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.gotoAccountSecurity();
			}
		});
		view = Utils.findRequiredView(source, R.id.setting_ll_close_account, "method 'gotoCloseAccount'");
		viewCloseAccount = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.gotoCloseAccount();
			}
		});
		view = Utils.findRequiredView(source, R.id.setting_ll_pay_set, "method 'gotoAccountPaySet'");
		viewPaySet = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.gotoAccountPaySet();
			}
		});
		view = Utils.findRequiredView(source, R.id.setting_ll_logout, "method 'logout'");
		viewLogout = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.logout();
			}
		});
	}

	@Override
	public void unbind() {
		PersonalSettingActivity target = this.target;
		// Bindings are single-use, so clearing target marks this binder as spent.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Detaching the listeners drops their references to the activity.
		viewAbout.setOnClickListener(null);
		viewAbout = null;
		viewPersonalInfo.setOnClickListener(null);
		viewPersonalInfo = null;
		viewAccountSecurity.setOnClickListener(null);
		viewAccountSecurity = null;
		viewCloseAccount.setOnClickListener(null);
		viewCloseAccount = null;
		viewPaySet.setOnClickListener(null);
		viewPaySet = null;
		viewLogout.setOnClickListener(null);
		viewLogout = null;
	}
}
