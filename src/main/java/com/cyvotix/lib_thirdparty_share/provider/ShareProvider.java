/*
 * Exposes app files to other apps for sharing, with FileProvider's behaviour unchanged.
 */
package com.cyvotix.lib_thirdparty_share.provider;

import androidx.core.content.FileProvider;

public class ShareProvider extends FileProvider {

}
