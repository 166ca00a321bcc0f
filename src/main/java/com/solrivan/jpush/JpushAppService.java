/*
 * Subclasses the JPush JCommonService without adding or overriding anything.
 */
package com.solrivan.jpush;

import cn.jpush.android.service.JCommonService;

public final class JpushAppService extends JCommonService {
}
