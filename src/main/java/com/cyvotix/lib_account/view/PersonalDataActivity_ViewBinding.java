/*
 * Connects PersonalDataActivity's fields and click handlers to its layout. The constructor looks
 * up four display views by id and assigns them into the activity's fields, then attaches debounced
 * click listeners to the avatar and nickname rows that call updateAvatar and updateNickname.
 * ButterKnife's required-view lookups fail with an exception if an id is missing or has the wrong
 * type. unbind reverses all of this and can run only once.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_account.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
	private PersonalDataActivity target;

	private View viewAvatar;
	private View viewUpdateNickname;

	public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
		// With no root given, the window's decor view is used for the lookups.
		this(target, target.getWindow().getDecorView());
	}

	public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
		this.target = target;

		View view;
		// The quoted description strings appear in the error reported when a view is missing.
		target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.personal_info_tv_nickname, "field 'mTvNickname'", TextView.class);
		target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.personal_info_tv_user_name, "field 'mTvUserName'", TextView.class);
		target.mTvId = Utils.findRequiredViewAsType(source, R.id.personal_info_tv_id, "field 'mTvId'", TextView.class);
		target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.personal_info_iv_avatar, "field 'mIvAvatar'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.personal_info_ll_avatar, "method 'updateAvatar'");
		viewAvatar = view;
		// The debouncing listener suppresses rapid repeated clicks, so a double tap opens the
		// picker once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.updateAvatar();
			}
		});
		view = Utils.findRequiredView(source, R.id.personal_info_ll_update_nickname, "method 'updateNickname'");
		viewUpdateNickname = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.updateNickname();
			}
		});
	}

	@Override
	public void unbind() {
		PersonalDataActivity target = this.target;
		// A second unbind throws, because the target has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvNickname = null;
		target.mTvUserName = null;
		target.mTvId = null;
		target.mIvAvatar = null;

		// Listeners are removed so the row views no longer reference the activity.
		viewAvatar.setOnClickListener(null);
		viewAvatar = null;
		viewUpdateNickname.setOnClickListener(null);
		viewUpdateNickname = null;
	}
}
