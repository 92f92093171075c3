package w4;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_thirdparty_share.SharePlateformUtils;

/**
 * Invite friends: holds the share popup that InviteFriendsActivity builds in initData.
 */
public class InviteFriendsViewModel extends BaseViewModel {
    public SharePlateformUtils shareUtils;
}
