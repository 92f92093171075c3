package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

/**
 * Stand-in for TakePhoto's permission hook (com.jph.takephoto.permission.InvokeListener), because
 * TakePhoto can't be had here. Asked before each call on a bound TakePhoto; WAIT holds the call back.
 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
