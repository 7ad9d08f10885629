package com.garnedor.idp.scene.api.po;

/**
 * Stand-in for the platform type com.garnedor.idp.scene.api.po.ScenePo (not to be had here); the project uses it only as a type.
 */
public class ScenePo {
}
