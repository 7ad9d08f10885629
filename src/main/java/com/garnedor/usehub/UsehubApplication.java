/*
 * Starts the censor module as a Spring Boot application that scans this module's packages and the
 * shared platform packages, and registers the module's MyBatis-Plus mappers. It adds a pagination
 * interceptor for H2 SQL. On startup it can run a command-line example that uploads files, starts
 * one censor task for them and prints the rule results. With no plain arguments the example does
 * nothing and the application just keeps running.
 */
package com.garnedor.usehub;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.annotation.DbType;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.garnedor.idp.common.response.ApiResponse;
import com.garnedor.idp.doc.DocStoreService;
import com.garnedor.idp.scene.api.dto.TaskDocDto;
import com.garnedor.idp.scene.api.service.SceneConfigService;
import com.garnedor.usehub.api.UsehubApiService;
import com.garnedor.usehub.dto.UsehubTaskDto;
import com.garnedor.usehub.mapper.UsehubTaskMapper;
import com.garnedor.usehub.po.UsehubTaskPo;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 审查模块启动类
 */
@SpringBootApplication(scanBasePackages = {"com.garnedor.usehub", "com.garnedor.idp"})
@MapperScan("com.garnedor.usehub.mapper")
public class UsehubApplication {

    public static void main(String[] args) {
        SpringApplication.run(UsehubApplication.class, args);
    }

    /**
     * 分页插件
     */
    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        // Page queries such as BidProjectTaskServiceImpl.getProjectTaskList need this interceptor
        // to add the row limit and offset, and to count the total.
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // The H2 dialect decides how the limit and offset are written into the SQL.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor(DbType.H2));
        return interceptor;
    }

    /**
     * 示例：参数（--name=value 形式的设置除外）为 <场景id> <文档类型id>=<文件> ...，上传文件，以一个批次启动审查任务并打印其规则结果；
     * 审查失败时打印任务的错误信息
     */
    @Bean
    public ApplicationRunner censorExample(DocStoreService docStoreService, SceneConfigService sceneConfigService,
                                           UsehubApiService usehubApiService, UsehubTaskMapper usehubTaskMapper) {
        return arguments -> {
            // Only plain arguments count here: "--key=value" settings are left to Spring and never
            // reach this list.
            List<String> args = arguments.getNonOptionArgs();
            // With no plain arguments the runner returns at once, so an ordinary start is not
            // affected.
            if (args.isEmpty()) {
                return;
            }
            List<TaskDocDto> docList = new ArrayList<>();
            // Index 0 holds the scene id, so the documents start at index 1; for "7 3=/tmp/a.pdf"
            // the scene is 7 and there is one document.
            for (int i = 1; i < args.size(); i++) {
                // The limit of 2 keeps any later '=' inside the path, so "3=/tmp/a=b.pdf" gives
                // type "3" and path "/tmp/a=b.pdf".
                String[] typeAndFile = args.get(i).split("=", 2);
                Path file = Paths.get(typeAndFile[1]);
                // The whole file is read into memory and uploaded, and the returned store id
                // becomes the document id. An unreadable path or a non-numeric type throws out of
                // the runner before any task is started.
                docList.add(new TaskDocDto(docStoreService.upload(Files.readAllBytes(file)),
                        file.getFileName().toString(), Long.valueOf(typeAndFile[0]), null));
            }
            UsehubTaskDto usehubTaskDto = new UsehubTaskDto();
            // The DTO keeps the scene id as the raw string, while the name lookup needs it parsed
            // as a Long.
            usehubTaskDto.setSceneId(args.get(0));
            usehubTaskDto.setSceneName(sceneConfigService.getSceneName(Long.valueOf(args.get(0))));
            // The task name is built from the current time in milliseconds, e.g.
            // "task-1700000000000".
            usehubTaskDto.setTaskName("task-" + System.currentTimeMillis());
            // Every document goes into the single batch "1".
            usehubTaskDto.setTaskDocDtoMap(Collections.singletonMap("1", docList));
            ApiResponse<?> response = usehubApiService.startCensor(usehubTaskDto);
            if (response.isSuccess()) {
                // The task id is read back from the same DTO after startCensor, so this lookup
                // depends on that call having set it.
                UsehubTaskPo task = usehubTaskMapper.selectById(Long.valueOf(usehubTaskDto.getId()));
                // A task stored as failed is reported through its saved error. Otherwise its rule
                // results are fetched with every filter left null.
                response = UsehubTaskPo.STATUS_FAILED.equals(task.getTaskStatus()) ? ApiResponse.fail(task.getError())
                        : usehubApiService.censorTaskRuleResult(usehubTaskDto.getId(), null, null, null);
            }
            // On success the data is printed as indented JSON; on failure only the message is
            // printed.
            System.out.println(response.isSuccess() ? JSON.toJSONString(response.getData(), true) : response.getMessage());
        };
    }
}
