package model;

import entity.StorageAccess;

/** StorageAccess under the name that StorageSetup builds it by. */
public class SetupState extends StorageAccess {
}
