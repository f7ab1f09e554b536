package app.basicinfo.pdp.mapper;

import d.a.z.qa.pdp.mapper.PdpBasicInfoViewMapper;

import javax.inject.Provider;

public final class PdpBasicInfoViewMapperProvider implements Provider<PdpBasicInfoViewMapper> {
  @Override
  public PdpBasicInfoViewMapper get() {
    return new PdpBasicInfoViewMapper();
  }

  public static final class InstanceHolder {
    private static final PdpBasicInfoViewMapperProvider INSTANCE = new PdpBasicInfoViewMapperProvider();

    public static PdpBasicInfoViewMapperProvider create() {
      return INSTANCE;
    }
  }
}
