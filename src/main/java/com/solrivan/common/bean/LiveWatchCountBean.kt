package com.solrivan.common.bean

/** A live lesson's watch count (CollectApi.getLiveWatchCount); no screen in the build reads its fields. */
class LiveWatchCountBean
