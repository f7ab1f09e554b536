/*
 * Provides the block factory for device information rows, building a new DeviceInfoRowFactory on
 * every get call from a DeviceIdentity taken from the injected provider.
 */
package app.blockbuilder.layout;

import device.identity.DeviceIdentity;

public final class DeviceInfoLayoutFactory implements javax.inject.Provider<BlockFactory> {

  private javax.inject.Provider<DeviceIdentity> deviceInfoUtilProvider;

  public DeviceInfoLayoutFactory(javax.inject.Provider<DeviceIdentity> deviceInfoUtilProvider) {
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  public static BlockFactory create(
      DeviceIdentity deviceInfoUtil
      ) {
    return new DeviceInfoRowFactory(
        deviceInfoUtil
        );
  }

  @Override
  public BlockFactory get() {
    return create(
        deviceInfoUtilProvider.get()
        );
  }
}
