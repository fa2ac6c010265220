package com.dradanor.orunningplus.bean;

/**
 * The dial store's answer about custom dials for a watch screen (DialApi.getCustomDial); nothing reads its
 * content yet.
 */
public class FitCloudDialCustomInfo {
}
