package pl.weldevo.ui.todo;

import javax.inject.Provider;

import pl.weldevo.data.repository.DiaryRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ToDoVM_Factory implements Provider<ToDoVM> {
  private final Provider<DiaryRepository> diaryRepositoryProvider;

  public ToDoVM_Factory(Provider<DiaryRepository> diaryRepositoryProvider) {
    this.diaryRepositoryProvider = diaryRepositoryProvider;
  }

  @Override
  public ToDoVM get() {
    // Each call yields a new view model.
    return newInstance(diaryRepositoryProvider.get());
  }

  public static ToDoVM_Factory create(Provider<DiaryRepository> diaryRepositoryProvider) {
    return new ToDoVM_Factory(diaryRepositoryProvider);
  }

  public static ToDoVM newInstance(DiaryRepository diaryRepository) {
    return new ToDoVM(diaryRepository);
  }
}
